/*
 * Creates injectors for DeactivateDialog. Each create call returns a new ConfigMembersInjector
 * built from the stored app component alone.
 */
package app.injection;

import app.payment2.DeactivateDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class OptionSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public OptionSubcomponentFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Null throws NullPointerException; an argument of another type throws ClassCastException.
        final DeactivateDialog deactivateDialog = (DeactivateDialog) Objects.requireNonNull(obj);
        return new ConfigMembersInjector(this.component);
    }
}
