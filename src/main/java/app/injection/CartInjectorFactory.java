/*
 * Builds a new CartActivitySubcomponent for each non-null CartActivity, passing both the app
 * component and the activity.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.cart.CartActivity;

import dagger.android.AndroidInjector;

public final class CartInjectorFactory implements AndroidInjector.Factory<CartActivity> {
    public final AppComponent component;

    @Override
    public AndroidInjector<CartActivity> create(CartActivity cartActivity) {
        if (cartActivity != null) {
            // One subcomponent per call; a null activity reaches the throw below instead.
            return new CartActivitySubcomponent(this.component, cartActivity);
        }
        throw new NullPointerException();
    }

    public CartInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }
}
