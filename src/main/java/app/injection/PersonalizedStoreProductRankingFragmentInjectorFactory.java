/*
 * For each ProductRankingFragment, returns a new ProductRankingFragmentInjector carrying the app
 * component and the personalized-store activity subcomponent, so the injector can reach both
 * application-wide and activity-bound dependencies.
 */
package app.injection;

import dagger.android.AndroidInjector;
import productlist.ProductRankingFragment;

public final class PersonalizedStoreProductRankingFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final PersonalizedStoreActivitySubcomponent module;

    public PersonalizedStoreProductRankingFragmentInjectorFactory(AppComponent appComponent, PersonalizedStoreActivitySubcomponent personalizedStoreActivitySubcomponent) {
        this.appComponent = appComponent;
        this.module = personalizedStoreActivitySubcomponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ProductRankingFragment productRankingFragment = (ProductRankingFragment) obj;
        // getClass serves as the null check: a null fragment throws NullPointerException before
        // the injector is constructed.
        productRankingFragment.getClass();
        return new ProductRankingFragmentInjector(this.appComponent, this.module);
    }
}
