/*
 * Configures a Play services GmsClient for the SMS retriever service. It supplies the service
 * descriptor, bind action, minimum APK version and feature list, and turns the bound IBinder into
 * a SmsRetrieverApi. The base class calls these hooks while connecting. createServiceInterface
 * returns the local object when the binder lives in this process, and a SmsRetrieverApiProxy
 * otherwise.
 */
package auth.sms;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class SmsRetrieverClientImpl extends GmsClient {
    public SmsRetrieverClientImpl(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        super(context, looper, 126, settings, callbacks, failureListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null interface rather than a proxy over nothing.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface is non-null only for a binder in this process that attached this
        // descriptor. A local object of another type fails the instanceof check and is wrapped in
        // the proxy instead.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        if (queryLocalInterface instanceof SmsRetrieverApi) {
            return (SmsRetrieverApi) queryLocalInterface;
        }
        return new SmsRetrieverApiProxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return SmsRetrieverConstants.FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must stay identical to the token SmsRetrieverApiProxy writes and the name queried in
        // createServiceInterface.
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }
}
