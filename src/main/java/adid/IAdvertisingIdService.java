/*
 * Binder interface for the advertising-ID service, implemented client-side by AdvertisingIdProxy.
 */
package adid;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdvertisingIdService extends IInterface {
	boolean b() throws RemoteException;

	String getId() throws RemoteException;

	boolean j() throws RemoteException;
}
