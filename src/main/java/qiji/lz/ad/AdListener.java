/*
 * Callback interface through which an ad request reports loading, completion or an error.
 */
package qiji.lz.ad;

public interface AdListener {

    void onLoaded(boolean loaded);

    void onComplete();

    void onError(String message);
}
