// Stand-in for the protector's loader, whose native library is not in the project. Under Robolectric
// (instrumentedPackages=garvara) its native runs as a no-op.
package garvara;

public class DtcLoader {
    public static native void registerNativesForClass(int index, Class target);
}
