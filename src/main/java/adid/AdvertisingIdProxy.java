/*
 * Calls a remote advertising-ID binder service synchronously. Each method writes the interface
 * token, sends one numbered transaction through BinderProxy.transactForReply, reads one value from
 * the reply and recycles it. Booleans come back as ints, where any nonzero value means true.
 */
package adid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BinderProxy implements IAdvertisingIdService {
	public AdvertisingIdProxy(IBinder binder) {
		super(binder);
	}

	@Override
	public final boolean b() throws RemoteException {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
		int marker = ParcelCodec.marker;
		// b() is the only call that writes an argument after the token: the int 1, sent with
		// transaction code 2.
		parcel.writeInt(1);
		parcel = this.transactForReply(parcel, 2);
		boolean result = parcel.readInt() != 0;
		parcel.recycle();
		return result;
	}

	@Override
	public final String getId() throws RemoteException {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
		parcel = this.transactForReply(parcel, 1);
		String string = parcel.readString();
		parcel.recycle();
		return string;
	}

	@Override
	public final boolean j() throws RemoteException {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
		parcel = this.transactForReply(parcel, 6);
		int marker = ParcelCodec.marker;
		boolean result = parcel.readInt() != 0;
		parcel.recycle();
		return result;
	}
}
