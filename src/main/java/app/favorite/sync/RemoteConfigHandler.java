package app.favorite.sync;

import com.quamenix.data.common.entity.SPAResponseT;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

/**
 * Serves several callback interfaces; kind picks the branch in each method, and the same kind
 * means a different action in each.
 */
public final class RemoteConfigHandler implements ep.h, lo.b_2, yd.e_2, u1.k_2.a_2 {

    public final int kind;

    public RemoteConfigHandler(int i) {
        this.kind = i;
    }


    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                v4.n0_2.B1("Fetched from cache");
                break;
            default:
                // Kinds other than 0 cast obj to Boolean, so any other argument throws
                // ClassCastException; kind 0 ignores obj.
                Boolean isRateLimited = (Boolean) obj;
                StringBuilder sb = new StringBuilder();
                sb.append("App foreground rate limited ? : ");
                sb.append(isRateLimited);
                v4.n0_2.C1(sb.toString());
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // kind 0 maps to an SPAResponseT with both fields null; kind 1 and every other kind map to
        // FALSE.
        switch (this.kind) {
            case 0:
                return new SPAResponseT(null, null);
            case 1:
                return Boolean.FALSE;
            default:
                return Boolean.FALSE;
        }
    }

    /**
     * eventTime and e are not stored; only kind is kept.
     */
    public RemoteConfigHandler(z1.b_2.a_2 eventTime, Exception e, int kind) {

        this.kind = kind;
    }

    @Override
    public final Object b(yd.r_2 componentContainer) {
        // kind 0 delegates to AbtRegistrar; any other kind delegates to RemoteConfigRegistrar.
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            default:
                return RemoteConfigRegistrar.a(componentContainer);
        }
    }


    @Override
    public final void c(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ((z1.b_2) obj).getClass();
                break;
            default:
                ((z1.b_2) obj).getClass();
                break;
        }
    }
}
