package app.injection;

import app.cart.AddedToCartBottomSheet;
import dagger.android.AndroidInjector;

/**
 * Keeps the product detail component so that each new AddedToCartMembersInjector can be
 * given it together with the app component.
 */
public final class AddedToCartBottomSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public final ProductActivitySubcomponent module;

    public AddedToCartBottomSheetInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productDetailActivityComponent) {
        this.component = appComponent;
        this.module = productDetailActivityComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object addedToCartBottomSheet) {
        ((AddedToCartBottomSheet) addedToCartBottomSheet).getClass();
        return new AddedToCartMembersInjector(this.component, this.module);
    }
}
