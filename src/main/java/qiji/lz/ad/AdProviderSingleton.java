/*
 * Holds one shared JhAdProvider, created lazily and thread-safely by the nested holder's class
 * initialization on the first getInstance call.
 */
package qiji.lz.ad;

public final class AdProviderSingleton {

    public static AdProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final AdProvider INSTANCE = new JhAdProvider();
    }
}
