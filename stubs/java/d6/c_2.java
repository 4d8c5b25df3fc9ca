// Compile-only stand-in for Google Play services base internals used by billing/ProxyActivityCallback.java
package d6;

import android.os.Parcel;

public class c_2 {
    public final String first;
    public final String second;

    public c_2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.first);
        parcel.writeString(this.second);
    }
}
