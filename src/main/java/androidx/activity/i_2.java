package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;

public final class i_2 implements Runnable {
    public final j_2.a v;
    public final IntentSender.SendIntentException u;
    public final int t;

    public i_2(j_2.a registry, int requestCode, IntentSender.SendIntentException exception) {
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
        j_2.a registry = this.v;
        registry.a(this.t, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.u));
    }
}
