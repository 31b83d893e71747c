package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class h implements Runnable {
    public final ActivityResultRegistry v;
    public final int t;
    public final ActivityResultContract.SynchronousResult u;

    public h(ActivityResultRegistry registry, int requestCode, ActivityResultContract.SynchronousResult synchronousResult) {
        this.v = registry;
        this.t = requestCode;
        this.u = synchronousResult;
    }

    /**
     * An unknown request code drops the result. With a live callback, the result is passed on at
     * most once; otherwise it is kept until a callback is registered.
     */
    @Override // java.lang.Runnable
    public final void run() {
        this.v.dispatchResult(this.t, this.u.getValue());
    }
}
