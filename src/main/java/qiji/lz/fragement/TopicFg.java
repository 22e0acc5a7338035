package qiji.lz.fragement;

import qiji.lz.base.BaseFragment;

/**
 * Empty BaseFragment; the tests expect it to be shown for the third navigation item.
 */
public class TopicFg extends BaseFragment {
}
