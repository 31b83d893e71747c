/*
 * Creates the injector for a ProductRankingFragment. create checks the target's type and rejects
 * null, then returns a new ProductRankingFragmentMembersInjector that receives both the
 * AppComponent and the HomeActivityComponent this factory was built with.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import productlist.ProductRankingFragment;

public final class ProductRankingFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent appComponent;
    public final HomeActivityComponent activityComponent;

    public ProductRankingFragmentInjectorFactory(AppComponent appComponent, HomeActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ProductRankingFragment data = (ProductRankingFragment) target;
        Objects.requireNonNull(data);

        return new ProductRankingFragmentMembersInjector(appComponent, activityComponent);
    }
}
