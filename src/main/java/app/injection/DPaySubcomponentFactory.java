/*
 * Creates the injector for a DeactivateDialog from the app component alone.
 */
package app.injection;

import app.payment2.DeactivateDialog;
import dagger.android.AndroidInjector;

public final class DPaySubcomponentFactory implements AndroidInjector.Factory<DeactivateDialog> {
    public final AppComponent component;

    public DPaySubcomponentFactory(AppComponent component,
            DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(DeactivateDialog seedInstance) {
        // The dialog passed to create is not read, so each call returns a new, equivalent
        // injector.
        return new DeactivateDialogInjector(component);
    }
}
