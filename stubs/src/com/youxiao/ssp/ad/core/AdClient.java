// Stand-in for the ad SDK's client: after SSPSdk.init each request shows a placeholder ad and
// calls back; before that it reports an error.
package com.youxiao.ssp.ad.core;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.youxiao.ssp.ad.bean.SSPAd;
import com.youxiao.ssp.ad.listener.OnAdLoadListener;
import com.youxiao.ssp.ad.listener.RewardVideoAdAdapter;
import com.youxiao.ssp.core.SSPSdk;

public class AdClient {
    private static final String NOT_READY = "SSPSdk.init has not run";
    private static final long SPLASH_MILLIS = 3000;

    private final Activity activity;

    public AdClient(Activity activity) {
        this.activity = activity;
    }

    public void requestBannerAd(ViewGroup container, String slotId, OnAdLoadListener listener) {
        SSPAd ad = load(listener);
        if (ad != null) {
            container.addView(ad.getView());
            show(ad, listener);
        }
    }

    public void requestInteractionAd(String slotId, OnAdLoadListener listener) {
        SSPAd ad = load(listener);
        if (ad != null) {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(ad.getView());
            dialog.show();
            show(ad, listener);
        }
    }

    public void requestExpressAd(String slotId, OnAdLoadListener listener) {
        SSPAd ad = load(listener);
        if (ad != null) {
            listener.onAdLoad(ad);
        }
    }

    public void requestSplashAd(ViewGroup container, String slotId, OnAdLoadListener listener) {
        SSPAd ad = load(listener);
        if (ad == null) {
            return;
        }
        container.addView(ad.getView());
        show(ad, listener);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            container.removeView(ad.getView());
            listener.onAdDismiss(ad);
        }, SPLASH_MILLIS);
    }

    public void requestRewardAd(String slotId, RewardVideoAdAdapter listener) {
        if (!SSPSdk.isReady(activity)) {
            listener.loadRewardAdFail(NOT_READY);
            return;
        }
        listener.loadRewardAdSuc(new SSPAd(activity));
        listener.onReward(0);
        listener.playRewardVideoCompleted(0);
    }

    private SSPAd load(OnAdLoadListener listener) {
        if (SSPSdk.isReady(activity)) {
            return new SSPAd(activity);
        }
        listener.onError(-1, NOT_READY);
        return null;
    }

    private static void show(SSPAd ad, OnAdLoadListener listener) {
        listener.onAdLoad(ad);
        listener.onAdShow(ad);
    }
}
