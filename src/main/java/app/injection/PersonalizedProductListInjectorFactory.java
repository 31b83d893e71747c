/*
 * Builds the injector for a ProductListFragment, keeping the PersonalizedStoreActivitySubcomponent
 * alongside the AppComponent. create checks the target's type and non-nullness, then returns a new
 * ProductListFragmentMembersInjector that receives both, so the fragment's injector can reach
 * activity-level objects.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import productlist.ProductListFragment;

public final class PersonalizedProductListInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent appComponent;
    public final PersonalizedStoreActivitySubcomponent personalizedStoreActivitySubcomponent;

    public PersonalizedProductListInjectorFactory(AppComponent appComponent, PersonalizedStoreActivitySubcomponent personalizedStoreActivitySubcomponent) {
        this.appComponent = appComponent;
        this.personalizedStoreActivitySubcomponent = personalizedStoreActivitySubcomponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ProductListFragment data = (ProductListFragment) target;
        Objects.requireNonNull(data);

        return new ProductListFragmentMembersInjector(appComponent, personalizedStoreActivitySubcomponent);
    }
}
