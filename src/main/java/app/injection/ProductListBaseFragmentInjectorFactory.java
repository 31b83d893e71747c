/*
 * Acts as the AndroidInjector.Factory for ProductListBaseFragment on the home activity. Each
 * create call returns a new members injector holding both components.
 */
package app.injection;

import dagger.android.AndroidInjector;
import productlist.ProductListBaseFragment;

public final class ProductListBaseFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public final HomeActivityComponent homeActivityComponent;

    /**
     * The home activity component is kept for the injector that this factory creates.
     */
    public ProductListBaseFragmentInjectorFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.homeActivityComponent = homeActivityComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object productListBaseFragment) {
        ((ProductListBaseFragment) productListBaseFragment).getClass();
        // A fresh injector per call; components are shared by reference.
        return new ProductListBaseFragmentMembersInjector(this.component, this.homeActivityComponent);
    }
}
