/*
 * Sets only the view model factory of a ModelChangeNewDialog, taken from the app component's
 * injector map.
 */
package app.injection;

import app.payment2.ModelChangeNewDialog;
import dagger.android.AndroidInjector;

public final class ModelChangeNewDialogMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public ModelChangeNewDialogMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * A target of the wrong type throws ClassCastException and nothing is assigned.
     */
    @Override
    public final void inject(Object modelChangeNewDialog) {
        ((ModelChangeNewDialog) modelChangeNewDialog).viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
