package app.injection;

import app.renleria.RenleRiaListFragment;
import dagger.android.AndroidInjector;

/**
 * RenleRiaListFragment injectors are tied to the ProductActivitySubcomponent given here. That
 * lets them reach product-activity bindings as well as app-wide ones.
 */
public final class CheckoutSubcomponentFactory implements AndroidInjector.Factory<RenleRiaListFragment> {
    public final AppComponent component;

    public final ProductActivitySubcomponent productSubcomponent;

    public CheckoutSubcomponentFactory(AppComponent component,
            ProductActivitySubcomponent productSubcomponent) {
        this.component = component;
        this.productSubcomponent = productSubcomponent;
    }

    @Override
    public final AndroidInjector create(RenleRiaListFragment seedInstance) {
        return new RenleRiaListFragmentInjector(component, productSubcomponent);
    }
}
