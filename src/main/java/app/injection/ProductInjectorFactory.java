/*
 * Builds an AppMembersInjector for each PromotionalInfoBannerDialog, with the app component and
 * the product activity subcomponent it was given.
 */
package app.injection;

import app.product3.PromotionalInfoBannerDialog;
import java.util.Objects;

public final class ProductInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final ProductActivitySubcomponent module;

    public ProductInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.appComponent = appComponent;
        this.module = productActivitySubcomponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // Null throws NullPointerException and other types ClassCastException; the dialog itself
        // is not kept.
        Objects.requireNonNull((PromotionalInfoBannerDialog) o);
        return new AppMembersInjector(this.appComponent, this.module);
    }
}
