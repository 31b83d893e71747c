/*
 * Adapts a static call to Function0: each a() passes the stored activity to j_2.s and returns its
 * result.
 */
package androidx.activity;

import app.functions.Function0;

public final class ComponentActivityFunction implements Function0 {
    public final j_2 activity;

    public ComponentActivityFunction(j_2 activity) {
        this.activity = activity;
    }

    @Override // app.functions.Function0
    public final Object a() {
        return j_2.s(this.activity);
    }
}
