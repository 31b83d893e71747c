package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class SynchronousResultRunnable implements Runnable {
    public final ActivityResultRegistry registry;
    public final int requestCode;
    public final ActivityResultContract.SynchronousResult synchronousResult;

    public SynchronousResultRunnable(ActivityResultRegistry registry, int requestCode, ActivityResultContract.SynchronousResult synchronousResult) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.synchronousResult = synchronousResult;
    }

    /**
     * An unknown request code drops the result. With a live callback, the result is passed on at
     * most once; otherwise it is kept until a callback is registered.
     */
    @Override // java.lang.Runnable
    public final void run() {
        this.registry.dispatchResult(this.requestCode, this.synchronousResult.getValue());
    }
}
