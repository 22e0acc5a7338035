// Stand-in for the protector's loader; under Robolectric (instrumentedPackages=garvara) a no-op.
package garvara;

public class DtcLoader {
    public static native void registerNativesForClass(int index, Class target);
}
