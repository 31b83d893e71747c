/*
 * Factory that builds the StoreDetailsFragment injector from the app component and the held
 * ProductActivitySubcomponent; the fragment is only checked, not passed on.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ui.storedetail.StoreDetailsFragment;

public final class OrderInjectorFactory implements AndroidInjector.Factory<StoreDetailsFragment> {
    public final AppComponent component;
    public final ProductActivitySubcomponent module;

    public OrderInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = appComponent;
        this.module = productActivitySubcomponent;
    }

    @Override
    public AndroidInjector<StoreDetailsFragment> create(StoreDetailsFragment storeDetailsFragment) {
        // A null fragment throws NullPointerException; otherwise each call returns a new
        // StoreDetailsFragmentInjector.
        if (storeDetailsFragment != null) {
            return new StoreDetailsFragmentInjector(component, module);
        }
        throw new NullPointerException();
    }
}
