/*
 * Sets CartAddedDialog's fields. The view model factory comes from AppComponent.buildInjectorMap,
 * and the navigator from the home activity component. The analytics manager comes through the app
 * component's provider.
 */
package app.injection;

import app.cart4.CartAddedDialog;
import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;

public final class HomeMembersInjector implements AndroidInjector<CartAddedDialog> {
    public final AppComponent component;
    public final HomeActivityComponent module;

    public HomeMembersInjector(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.module = homeActivityComponent;
    }

    @Override
    public void inject(CartAddedDialog cartAddedDialog) {
        cartAddedDialog.viewModelFactory = AppComponent.buildInjectorMap(component);
        cartAddedDialog.navigator = module.createNavigator();
        cartAddedDialog.analyticsManager = component.analyticsManager.get();
        // Made directly, so each inject call gives the dialog its own throttle instance.
        cartAddedDialog.doubleClickPreventer = new ThrottledStateSource();
    }
}
