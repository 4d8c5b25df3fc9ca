// Compile-only stand-in for Google Play services base internals used by billing/ProxyActivityCallback.java
package i6;

import b7.h_2;
import h6.a_2;

public interface j_2 {
    void b(a_2.e_2 client, h_2 taskSource);
}
