/*
 * RadioButton subclass whose only constructor passes context and XML attributes unchanged to the
 * platform constructor, which XML layout inflation uses.
 */
package qiji.lz.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class RedDotRadioButton extends RadioButton {

    public RedDotRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
