/*
 * Empty AndroidX Fragment subclass that the app's tab fragments extend.
 */
package qiji.lz.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
