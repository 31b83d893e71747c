package app.injection;

import app.cart.AddedToCartBottomSheet;
import dagger.android.AndroidInjector;

/**
 * Keeps the product detail component so that each new AddedToCartBottomSheetMembersInjector can be
 * given it together with the app component.
 */
public final class AddedToCartBottomSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public final ProductDetailActivityComponent module;

    public AddedToCartBottomSheetInjectorFactory(AppComponent appComponent, ProductDetailActivityComponent productDetailActivityComponent) {
        this.component = appComponent;
        this.module = productDetailActivityComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object addedToCartBottomSheet) {
        ((AddedToCartBottomSheet) addedToCartBottomSheet).getClass();
        return new AddedToCartBottomSheetMembersInjector(this.component, this.module);
    }
}
