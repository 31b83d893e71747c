/*
 * Receives the SMS retriever result from the service over binder and completes a task with it.
 * onTransact checks the interface token for app-range codes and decodes a Status for code 1. It
 * then completes the TaskCompletionSource held by the SmsRetrieverCallbackImpl subclass: with a
 * null result for a non-positive status code, or with an ApiException otherwise.
 */
package auth.sms;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.TaskCompletionSource;

public class SmsRetrieverResultCallbackStub extends Binder implements IInterface {
    public SmsRetrieverResultCallbackStub() {
        attachInterface(this, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) are system transactions and go to
        // Binder's own handler. App codes first have their interface token checked, and
        // enforceInterface throws SecurityException on a mismatch.
        if (code > 16777215) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        if (handled) {
            return true;
        }
        SmsRetrieverCallbackBase smsRetrieverCallbackBase = (SmsRetrieverCallbackBase) this;
        // Only transaction code 1 carries a result; any other app code is reported as unhandled.
        if (code != 1) {
            return false;
        }
        Parcelable.Creator<Status> creator = Status.CREATOR;
        // Reading the field makes sure ParcelHelper is initialized before unparceling
        int marker = ParcelHelper.marker;
        // A leading int of 0 marks an absent Status; otherwise Status.CREATOR reads it from the
        // following data.
        Status status = (Status) (data.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(data));
        SmsRetrieverCallbackImpl smsRetrieverCallbackImpl = (SmsRetrieverCallbackImpl) smsRetrieverCallbackBase;
        // A non-positive status code completes the callback with null. Anything else completes it
        // with an ApiException wrapping the status.
        boolean success = status.getStatusCode() <= 0;
        TaskCompletionSource callback = smsRetrieverCallbackImpl.callback;
        if (success) {
            callback.setResult(null);
            return true;
        }
        callback.setException(new ApiException(status));
        return true;
    }
}
