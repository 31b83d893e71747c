/*
 * Binder interface whose single call hands a result callback to the SMS retriever service.
 */
package auth.sms;

import android.os.IInterface;
import android.os.RemoteException;

public interface SmsRetrieverApi extends IInterface {
    void startSmsRetriever(SmsRetrieverCallbackImpl smsRetrieverCallbackImpl) throws RemoteException;
}
