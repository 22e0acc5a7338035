package qiji.lz.fragement;

import qiji.lz.base.BaseFragment;

/**
 * Empty BaseFragment; the tests expect it to be shown when the activity first opens.
 */
public class HomeFg extends BaseFragment {
}
