/*
 * Sets only the viewModelFactory of a CartFragment, building the map from the AppComponent anew on
 * each inject call. An argument that is not a CartFragment fails the cast with ClassCastException.
 */
package app.injection;

import app.cart4.CartFragment;
import dagger.android.AndroidInjector;

public final class CartFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public CartFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ((CartFragment) obj).viewModelFactory = AppComponent.buildInjectorMap(this.appComponent);
    }
}
