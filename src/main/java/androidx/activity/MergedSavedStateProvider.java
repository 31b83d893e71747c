package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.c0_2;

import savedstate.SavedStateRegistry;

public final class MergedSavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public MergedSavedStateProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 saves state through j_2.q on target, and every other kind goes to c0_2.a, so target
     * must match the kind.
     */
    @Override // savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle a() {
        switch (this.kind) {
            case 0:
                return j_2.q((j_2) this.target);
            default:
                return c0_2.a((c0_2) this.target);
        }
    }
}
