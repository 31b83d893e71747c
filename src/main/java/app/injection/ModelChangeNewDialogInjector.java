/*
 * Sets only the viewModelFactory of a ModelChangeNewDialog from AppComponent.buildInjectorMap on
 * each inject; any other argument type throws ClassCastException.
 */
package app.injection;

import app.payment2.ModelChangeNewDialog;
import dagger.android.AndroidInjector;

public final class ModelChangeNewDialogInjector implements AndroidInjector {
    public final AppComponent component;

    public ModelChangeNewDialogInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object object) {
        ((ModelChangeNewDialog) object).viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
