package androidx.activity;

import contract.ActivityResultContract;
import result.ActivityResultCallback;
import result.ActivityResultRegistry;

public final class h implements Runnable {
    public final j_2.a v;
    public final int t;
    public final ActivityResultContract.SynchronousResult u;

    public h(j_2.a registry, int requestCode, ActivityResultContract.SynchronousResult synchronousResult) {
        this.v = registry;
        this.t = requestCode;
        this.u = synchronousResult;
    }

    /**
     * An unknown request code drops the result. With a live callback, the result is passed on only
     * if the key is still in d. Removing it there means delivery happens at most once, and
     * otherwise the result is dropped.
     */
    @Override // java.lang.Runnable
    public final void run() {
        Object value = this.u.a;
        ActivityResultRegistry registry = this.v;
        String key = (String) registry.a.get(this.t);
        if (key != null) {
            ActivityResultRegistry.a_2 registration = (ActivityResultRegistry.a_2) registry.e.get(key);
            if (registration != null) {
                ActivityResultCallback callback = registration.a;
                if (callback != null) {
                    if (registry.d.remove(key)) {
                        callback.a(value);
                        return;
                    }
                    return;
                }
            }
            // No active callback: keep the result until one is registered.
            registry.g.remove(key);
            registry.f.put(key, value);
        }
    }
}
