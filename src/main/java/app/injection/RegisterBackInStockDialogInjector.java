/*
 * Injects a RegisterBackInStockDialog with a view-model factory and an analytics manager from the
 * app component, plus a new ThrottledStateSource.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import app.product3.RegisterBackInStockDialog;

public final class RegisterBackInStockDialogInjector implements AndroidInjector {
    public final AppComponent component;

    public RegisterBackInStockDialogInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        RegisterBackInStockDialog report = (RegisterBackInStockDialog) obj;
        AppComponent parent = component;
        report.viewModelFactory = AppComponent.buildInjectorMap(parent);
        report.analyticsManager = parent.analyticsManager.get();
        // A new ThrottledStateSource is created per injection, so each dialog keeps its own state.
        report.doubleClickPreventer = new ThrottledStateSource();
    }
}
