/*
 * Interface for showing banner, interstitial, feed, splash and reward ads, each reporting through
 * an AdListener. Its tests require initSdk to return true before ads load; without it, splash and
 * reward ads report errors.
 */
package qiji.lz.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public interface AdProvider {

    void showBannerAd(Context activity, ViewGroup containerView, AdListener listener);

    void showInterstitialAd(Context context, ViewGroup containerView, AdListener listener);

    void showFeedAd(Context context, ViewGroup containerView, AdListener listener);

    void showSplashAd(Activity activity, ViewGroup containerView, AdListener listener);

    boolean initSdk(Context context);

    void showRewardAd(Context context, AdListener listener);
}
