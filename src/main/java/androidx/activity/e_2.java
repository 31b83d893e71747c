package androidx.activity;

import app.functions.Function0;

public final class e_2 implements Function0 {
    public final j_2 t;

    public e_2(j_2 activity) {
        this.t = activity;
    }

    /**
     * Returns whatever j_2.s yields for the held activity. Nothing is cached here.
     */
    @Override // app.functions.Function0
    public final Object a() {
        return j_2.s(this.t);
    }
}
