package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.c0_2;

import savedstate.SavedStateRegistry;

public final class f_2 implements SavedStateRegistry.SavedStateProvider {
    public final int a;
    public final Object b;

    public f_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    /**
     * Kind 0 saves state through j_2.q on b, and every other kind goes to c0_2.a, so b must match
     * the kind.
     */
    @Override // savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle a() {
        switch (this.a) {
            case 0:
                return j_2.q((j_2) this.b);
            default:
                return c0_2.a((c0_2) this.b);
        }
    }
}
