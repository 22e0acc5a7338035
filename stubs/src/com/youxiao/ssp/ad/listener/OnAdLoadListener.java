// Stand-in for the ad SDK's listener.
package com.youxiao.ssp.ad.listener;

import com.youxiao.ssp.ad.bean.NextAdInfo;
import com.youxiao.ssp.ad.bean.SSPAd;

public interface OnAdLoadListener {
    void onAdClick(SSPAd ad);
    void onAdDismiss(SSPAd ad);
    void onAdLoad(SSPAd ad);
    void onAdShow(SSPAd ad);
    void onDownloadCompleted(String pkg);
    void onError(int code, String message);
    void onInstallCompleted(String pkg);
    void onNext(NextAdInfo info);
    void onStartDownload(String url);
    void onStartInstall(String pkg);
    void onStatus(int a, int b, int c, String s);
}
