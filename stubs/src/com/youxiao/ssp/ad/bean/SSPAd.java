// Stand-in for the ad SDK's ad: its view is a placeholder, a solid box with the word AD.
package com.youxiao.ssp.ad.bean;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class SSPAd {
    private final TextView view;

    public SSPAd(Context context) {
        view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3F51B5);
    }

    public View getView() {
        return view;
    }
}
