// Compile-only stand-in for Google Play services internals used by adid/AdvertisingIdProxy.java
package adid;

public final class ParcelCodec {
    public static int marker;

    private ParcelCodec() {
    }
}
