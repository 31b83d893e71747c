/*
 * Populates a CartAddedDialog with four things: a view-model factory map, a navigator from the
 * ProductActivitySubcomponent, the analytics manager from the AppComponent's provider, and a
 * ThrottledStateSource of its own.
 */
package app.injection;

import app.cart4.CartAddedDialog;
import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;

public final class CartAddedDialogInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final ProductActivitySubcomponent module;

    public CartAddedDialogInjector(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.appComponent = appComponent;
        this.module = productActivitySubcomponent;
    }

    @Override
    public final void inject(Object obj) {
        CartAddedDialog cartAddedDialog = (CartAddedDialog) obj;
        AppComponent appComponent = this.appComponent;
        cartAddedDialog.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        // The navigator comes from the product activity subcomponent's buildSessionDependencies,
        // not from the AppComponent, so the dialog depends on the activity graph it was created
        // under.
        cartAddedDialog.navigator = this.module.buildSessionDependencies();
        cartAddedDialog.analyticsManager = appComponent.analyticsManager.get();
        // Each inject call creates a separate ThrottledStateSource rather than sharing one from a
        // provider.
        cartAddedDialog.doubleClickPreventer = new ThrottledStateSource();
    }
}
