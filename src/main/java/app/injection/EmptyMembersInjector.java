/*
 * Stateless singleton reached through INSTANCE. It acts as an AndroidInjector for
 * BarcodeTutorialFragment and also implements zza for kb.g2_2.
 */
package app.injection;

import app.scan.BarcodeTutorialFragment;
import dagger.android.AndroidInjector;
import java.util.List;

public final class EmptyMembersInjector implements AndroidInjector, kb.g2_2 {
    public static final EmptyMembersInjector INSTANCE = new EmptyMembersInjector();

    @Override
    public void inject(Object obj) {
        // No members to inject; only the type is checked
        final BarcodeTutorialFragment barcodeTutorialFragment = (BarcodeTutorialFragment) obj;
    }

    @Override
    public Object zza() {
        final List list = kb.i2_2.a;
        // Returns the value of zza called on the result of zza on the static field u.
        return com.google.android.gms.internal.measurement.g9_2.u.zza().zza();
    }
}
