/*
 * Reports a failed IntentSender launch back through ActivityResultRegistry as the result for
 * requestCode.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultRegistry;

public final class SendIntentExceptionRunnable implements Runnable {
    public final ActivityResultRegistry registry;
    public final IntentSender.SendIntentException exception;
    public final int requestCode;

    public SendIntentExceptionRunnable(ActivityResultRegistry registry, int requestCode, IntentSender.SendIntentException exception) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.exception = exception;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActivityResultRegistry registry = this.registry;
        // Result code 0 is Activity.RESULT_CANCELED. The intent carries the INTENT_SENDER_REQUEST
        // action, with the exception under the SEND_INTENT_EXCEPTION extra so the receiving side
        // can read it.
        registry.dispatchResult(this.requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.exception));
    }
}
