/*
 * Holds the TaskCompletionSource that SmsRetrieverResultCallbackStub completes when the service
 * reports a status over binder.
 */
package auth.sms;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SmsRetrieverCallbackImpl extends SmsRetrieverCallbackBase {
    public final TaskCompletionSource callback;

    public SmsRetrieverCallbackImpl(TaskCompletionSource callback) {
        super();
        this.callback = callback;
    }
}
