/*
 * Injects a RegisterBackInStockDialog with a view-model factory and an analytics manager from the
 * app component, plus a double-click preventer of its own.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.product3.RegisterBackInStockDialog;
import dagger.android.AndroidInjector;

public final class DialogMembersInjector2 implements AndroidInjector {
    public final AppComponent component;

    public DialogMembersInjector2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        final RegisterBackInStockDialog registerBackInStockDialog = (RegisterBackInStockDialog) obj;
        registerBackInStockDialog.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        registerBackInStockDialog.analyticsManager = this.component.analyticsManagerProvider.get();
        // A new ThrottledStateSource is made per inject, so each injected dialog gets a separate
        // instance.
        registerBackInStockDialog.doubleClickPreventer = new ThrottledStateSource();
    }
}
