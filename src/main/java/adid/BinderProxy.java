/*
 * Wraps an IBinder for blocking transactions that return a reply Parcel, with any exception the
 * remote side wrote already rethrown.
 */
package adid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
	public final IBinder binder;

	public BinderProxy(IBinder binder) {
		this.binder = binder;
	}

	@Override
	public final IBinder asBinder() {
		return this.binder;
	}

	/**
	 * Consumes the request: it is recycled in every outcome, so callers must not touch it
	 * afterwards. On success the caller owns the returned reply and must recycle it.
	 */
	public final Parcel transactForReply(Parcel parcel, int code) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			this.binder.transact(code, parcel, reply, 0);
			reply.readException();
			return reply;
		} catch (RuntimeException e) {
			reply.recycle();
			throw e;
		} finally {
			parcel.recycle();
		}
	}
}
