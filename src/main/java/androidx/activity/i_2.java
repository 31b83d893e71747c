package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultRegistry;

public final class i_2 implements Runnable {
    public final ActivityResultRegistry v;
    public final IntentSender.SendIntentException u;
    public final int t;

    public i_2(ActivityResultRegistry registry, int requestCode, IntentSender.SendIntentException exception) {
        this.v = registry;
        this.t = requestCode;
        this.u = exception;
    }

    /**
     * Reports a failed IntentSender launch as result code 0, the value of
     * Activity.RESULT_CANCELED, with the exception attached under the extra key.
     */
    @Override // java.lang.Runnable
    public final void run() {
        ActivityResultRegistry registry = this.v;
        registry.dispatchResult(this.t, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.u));
    }
}
