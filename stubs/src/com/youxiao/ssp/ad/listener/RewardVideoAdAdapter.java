// Stand-in for the ad SDK's reward listener: each method does nothing.
package com.youxiao.ssp.ad.listener;

import com.youxiao.ssp.ad.bean.SSPAd;

public class RewardVideoAdAdapter {
    public void loadRewardAdFail(String message) { }
    public void loadRewardAdSuc(SSPAd ad) { }
    public void loadRewardVideoFail(int type, int code) { }
    public void onReward(int type) { }
    public void playRewardVideoCompleted(int type) { }
}
