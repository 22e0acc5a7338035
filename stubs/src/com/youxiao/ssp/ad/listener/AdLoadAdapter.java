// Stand-in for the ad SDK's listener adapter: each method does nothing.
package com.youxiao.ssp.ad.listener;

import com.youxiao.ssp.ad.bean.NextAdInfo;
import com.youxiao.ssp.ad.bean.SSPAd;

public class AdLoadAdapter implements OnAdLoadListener {
    public void onAdClick(SSPAd ad) { }
    public void onAdDismiss(SSPAd ad) { }
    public void onAdLoad(SSPAd ad) { }
    public void onAdShow(SSPAd ad) { }
    public void onDownloadCompleted(String pkg) { }
    public void onError(int code, String message) { }
    public void onInstallCompleted(String pkg) { }
    public void onNext(NextAdInfo info) { }
    public void onStartDownload(String url) { }
    public void onStartInstall(String pkg) { }
    public void onStatus(int a, int b, int c, String s) { }
}
