/*
 * Creates injectors for CardSettingFragment. Each create call returns a new PopupMembersInjector
 * built from the stored app component only.
 */
package app.injection;

import app.payment.CardSettingFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class MaintenanceSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MaintenanceSubcomponentFactory(AppComponent appComponent, CardListActivityInjector cardListActivityInjector) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Null throws NullPointerException; an argument of another type throws ClassCastException.
        final CardSettingFragment cardSettingFragment = (CardSettingFragment) Objects.requireNonNull(obj);
        return new PopupMembersInjector(this.component);
    }
}
