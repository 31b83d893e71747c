/*
 * Supplies injectors for ModelChangeNewDialog: create casts its argument, checks it for null and
 * returns a ModelChangeNewDialogInjector that holds only the app component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.payment2.ModelChangeNewDialog;

public final class PayOnboardingModelChangeNewDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public PayOnboardingModelChangeNewDialogInjectorFactory(AppComponent appComponent, OnboardingActivityInjector onboardingActivityInjector) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ModelChangeNewDialog modelChangeNewDialog = (ModelChangeNewDialog) obj;
        // getClass is called only for its effect: a null dialog throws NullPointerException here,
        // so no injector is returned for it.
        modelChangeNewDialog.getClass();
        return new ModelChangeNewDialogInjector(this.appComponent);
    }
}
