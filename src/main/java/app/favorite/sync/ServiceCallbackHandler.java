package app.favorite.sync;

import android.util.Log;
import com.quamenix.data.common.entity.SPAResponseT;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import java.util.Set;

/**
 * Serves several callback interfaces; kind picks the branch in each method, and the same kind
 * means a different action in each.
 */
public final class ServiceCallbackHandler implements ep.h, lo.b_2, yd.e_2, u1.k_2.a_2 {

    public final int kind;

    public ServiceCallbackHandler(int i) {
        this.kind = i;
    }

    /**
     * eventTime is not stored; only kind is kept.
     */
    public ServiceCallbackHandler(z1.b_2.a_2 eventTime, int kind) {
        this.kind = kind;
    }


    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Log.e("FIAM.Headless", "Impression store write failure");
                break;
            case 1:
                // Kinds other than 0 cast obj to Throwable, so any other argument throws
                // ClassCastException; kind 0 ignores obj.
                Throwable e = (Throwable) obj;
                v4.n0_2.D1("Impressions store read fail: " + e.getMessage());
                break;
            default:
                Throwable e2 = (Throwable) obj;
                v4.n0_2.D1("Service fetch error: " + e2.getMessage());
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // kind 0 maps any input to an SPAResponseT with both fields null; every other kind
                // maps to FALSE.
                return new SPAResponseT(null, null);
            default:
                return Boolean.FALSE;
        }
    }


    @Override
    public final Object b(yd.r_2 componentContainer) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 1:
                return FirebasePerfRegistrar.a(componentContainer);
            default:
                // Kind 0 and 1 delegate to the Firebase registrars; any other kind builds the
                // result from the container's eg.d_2 set.
                Set versions = componentContainer.e(eg.d_2.class);
                // Lazily create the shared registrar instance.
                eg.c_2 registrar = eg.c_2.b;
                if (registrar == null) {
                    synchronized (eg.c_2.class) {
                        // Re-read inside the lock so a thread that waited reuses the instance
                        // another thread stored.
                        registrar = eg.c_2.b;
                        if (registrar == null) {
                            registrar = new eg.c_2();
                            eg.c_2.b = registrar;
                        }
                    }
                }
                return new eg.b_2(versions, registrar);
        }
    }

    @Override
    public final void c(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                ((z1.b_2) obj).getClass();
                break;
            default:
                ((z1.b_2) obj).getClass();
                break;
        }
    }
}
