/*
 * Client-side binder proxy for the Google Play services advertising-id interface. Each call writes
 * the interface descriptor into a pooled request parcel, transacts with a fixed code, then calls
 * readException to rethrow any error the remote side reported before reading the reply. Code 1
 * returns the id string, and code 2 sends an int and reads back a flag.
 */
package app.adid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.RemoteProxy;

public final class AdvertisingIdProxy extends RemoteProxy implements AdvertisingIdService {

    public AdvertisingIdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService", 1);
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        Parcel response = Parcel.obtain();
        try {
            // On a failure the response is recycled before rethrowing. Otherwise it stays
            // live until the result is read. The request is recycled in every case.
            this.remote.transact(1, request, response, 0);
            response.readException();
        } catch (RuntimeException | RemoteException e) {
            response.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        String advertisingId = response.readString();
        response.recycle();
        return advertisingId;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        int defaultValue = AdIdConstants.DEFAULT_VALUE;
        // The constant 1 is written as the call's int argument, ahead of the transaction.
        request.writeInt(1);
        Parcel response = Parcel.obtain();
        try {
            this.remote.transact(2, request, response, 0);
            response.readException();
        } catch (RuntimeException | RemoteException e) {
            response.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        // Any nonzero int in the reply reads as true and zero as false, and the response parcel is
        // recycled only after this read.
        boolean isLimitAdTrackingEnabled = response.readInt() != 0;
        response.recycle();
        return isLimitAdTrackingEnabled;
    }
}
