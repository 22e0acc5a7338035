/*
 * Implements the ad provider interface on top of an SSP ad SDK. Each show method builds a new
 * AdClient for the given context, requests one ad type by slot id, and passes some SDK callbacks
 * on to the caller's AdListener while only logging the rest. Splash and reward requests report
 * loading, completion and errors to the listener. The feed request places the returned ad view in
 * the container itself. initSdk initializes the SDK with an app id and always reports success.
 */
package qiji.lz.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.youxiao.ssp.ad.bean.NextAdInfo;
import com.youxiao.ssp.ad.bean.SSPAd;
import com.youxiao.ssp.ad.core.AdClient;
import com.youxiao.ssp.ad.listener.AdLoadAdapter;
import com.youxiao.ssp.ad.listener.OnAdLoadListener;
import com.youxiao.ssp.ad.listener.RewardVideoAdAdapter;
import com.youxiao.ssp.core.SSPSdk;

public class JhAdProvider implements AdProvider {

    public static String TAG = "JHAdvService";

    /**
     * banner广告
     */
    @Override
    public void showBannerAd(Context activity, ViewGroup containerView, final AdListener listener) {
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // before any request is made; the same holds in the interstitial, feed and reward methods.
        AdClient adClient = new AdClient((Activity) activity);
        Log.e(TAG, "banner ：start: ");
        // containerView is handed to the SDK together with the slot id; these callbacks log the
        // load and the error but touch neither the view nor the listener.
        adClient.requestBannerAd(containerView, "YOUR_BANNER_SLOT_ID", new AdLoadAdapter() {
            @Override
            public void onAdLoad(SSPAd ad) {
                // Each override calls super first, so the adapter's default handling still runs.
                super.onAdLoad(ad);
                Log.e(TAG, "banner ：onAdLoad: ");
            }


            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                Log.e(TAG, "banner ：onError: " + message.toString());
            }
        });

    }

    /**
     * 插屏广告
     */
    @Override
    public void showInterstitialAd(Context context, ViewGroup containerView, final AdListener listener) {
        Log.e(TAG, "插屏广告 启动：ATInterstitialAd");
        AdClient adClient = new AdClient((Activity) context);
        // This request takes no container. Its overrides call super and log errors, and they do
        // not notify the listener.
        adClient.requestInteractionAd("YOUR_INTERSTITIAL_SLOT_ID", new AdLoadAdapter() {
            @Override
            public void onAdShow(SSPAd ad) {
                super.onAdShow(ad);
            }


            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                Log.e(TAG, "插屏广告 onError: " + message);
            }
        });


    }

    /**
     * 信息流广告
     */
    @Override
    public void showFeedAd(Context context, final ViewGroup containerView, final AdListener listener) {
        AdClient adClient = new AdClient((Activity) context);
        Log.e(TAG, "信息流 ：start: ");
        adClient.requestExpressAd("YOUR_BANNER_SLOT_ID", new AdLoadAdapter() {
            @Override
            public void onAdLoad(SSPAd ad) {
                super.onAdLoad(ad);
                // Clearing first keeps a single ad view in the container, so a repeat load
                // replaces the old ad instead of stacking a second one.
                containerView.removeAllViews();
                containerView.addView(ad.getView());
                Log.e(TAG, "信息流 ：onAdLoad: ");
            }


            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                Log.e(TAG, "信息流 ：onError: " + message.toString());
            }
        });
    }

    /**
     * 开屏广告
     */
    @Override
    public void showSplashAd(Activity activity, ViewGroup containerView, final AdListener listener) {
        AdClient adClient = new AdClient(activity);
        // Only three of these callbacks reach the listener: load reports onLoaded(true), dismiss
        // reports onComplete, and error passes its message to onError. The rest only log under
        // TAG.
        adClient.requestSplashAd(containerView, "YOUR_SPLASH_SLOT_ID", new OnAdLoadListener() {
            @Override
            public void onAdClick(SSPAd sspAd) {
                Log.e(TAG, "onAdClick: " + sspAd.toString());
            }

            @Override
            public void onAdDismiss(SSPAd sspAd) {
                Log.e(TAG, "onAdDismiss: " + sspAd.toString());
                listener.onComplete();
            }

            @Override
            public void onAdLoad(SSPAd sspAd) {
                listener.onLoaded(true);
                Log.e(TAG, "onAdLoad: " + sspAd.toString());
            }

            @Override
            public void onAdShow(SSPAd sspAd) {
                Log.e(TAG, "onAdShow: " + sspAd.toString());
            }

            @Override
            public void onDownloadCompleted(String pkg) {
                Log.e(TAG, "onDownloadCompleted: " + pkg);
            }

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError: " + message);
                listener.onError(message);
            }

            @Override
            public void onInstallCompleted(String pkg) {
                Log.e(TAG, "onInstallCompleted: " + pkg);
            }

            @Override
            public void onNext(NextAdInfo nextAdInfo) {
                Log.e(TAG, "onNext: " + nextAdInfo.toString());
            }

            @Override
            public void onStartDownload(String url) {
                Log.e(TAG, "onStartDownload: " + url);
            }

            @Override
            public void onStartInstall(String pkg) {
                Log.e(TAG, "onStartInstall: " + pkg);
            }

            @Override
            public void onStatus(int i, int i1, int i2, String s) {
                Log.e(TAG, "onStatus: " + s);
            }
        });

    }
    /**
     * 初始化广告sdk
     */
    @Override
    public boolean initSdk(Context context) {
        // Initializes the SDK with this context. The method returns true whatever happens, since
        // neither SDK call reports an outcome that is checked.
        SSPSdk.init(context, "YOUR_APP_ID", true);
        SSPSdk.setReqPermission(false);

        return true;
    }


    /**
     * 激励广告
     */
    @Override
    public void showRewardAd(Context context, final AdListener listener) {
        AdClient adClient = new AdClient((Activity) context);
        // Only onReward calls listener.onComplete, once a video. loadRewardAdFail and
        // loadRewardVideoFail both report onError. Listeners should tolerate repeated errors.
        adClient.requestRewardAd("YOUR_REWARD_SLOT_ID", new RewardVideoAdAdapter() {
            @Override
            public void loadRewardAdFail(String message) {
                super.loadRewardAdFail(message);
                listener.onError(message);
                Log.e(TAG, "激励 ：loadRewardAdFail: ");
            }


            @Override
            public void loadRewardAdSuc(SSPAd ad) {
                super.loadRewardAdSuc(ad);
                // A successful ad load is reported as onLoaded(true), separately from the reward.
                listener.onLoaded(true);
                Log.e(TAG, "激励 ：loadRewardAdSuc: ");

            }

            @Override
            public void loadRewardVideoFail(int type, int code) {
                super.loadRewardVideoFail(type, code);
                Log.e(TAG, "激励 ：loadRewardVideoFail: ");
                // This failure carries only a type and a code, so the listener receives a fixed
                // message instead of SDK text.
                listener.onError("加载激励视频失败 loadRewardVideoFail");
            }

            @Override
            public void onReward(int type) {
                super.onReward(type);
                listener.onComplete();
                Log.e(TAG, "激励 ：onReward: ");
            }

            @Override
            public void playRewardVideoCompleted(int type) {
                super.playRewardVideoCompleted(type);
                Log.e(TAG, "激励 ：playRewardVideoCompleted: ");
            }
        });
    }

}
