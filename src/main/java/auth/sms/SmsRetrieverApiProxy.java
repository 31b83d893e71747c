package auth.sms;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy for a service living in another process.
 */
public final class SmsRetrieverApiProxy implements SmsRetrieverApi, IInterface {
    public final IBinder remote;

    public SmsRetrieverApiProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // auth.sms.SmsRetrieverApi
    public final void startSmsRetriever(SmsRetrieverCallbackImpl smsRetrieverCallbackImpl) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        // The token must equal the descriptor the service enforces. It matches the string
        // SmsRetrieverClientImpl.getServiceDescriptor returns.
        obtain.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        // Reading the field makes sure ParcelHelper is initialized before parceling
        int marker = ParcelHelper.marker;
        obtain.writeStrongBinder(smsRetrieverCallbackImpl);
        Parcel obtain2 = Parcel.obtain();
        try {
            // Code 1 with flags 0 is a blocking call that waits for a reply. readException
            // rethrows any exception the service wrote.
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
