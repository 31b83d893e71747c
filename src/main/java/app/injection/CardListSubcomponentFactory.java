/*
 * Creates injectors for AddedToCartBottomSheet. Each create call returns a new
 * CheckoutMembersInjector2 built from the stored app and activity components.
 */
package app.injection;

import app.cart.AddedToCartBottomSheet;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class CardListSubcomponentFactory implements AndroidInjector.Factory {
    public final ActivityComponent activityComponent;
    public final AppComponent component;

    public CardListSubcomponentFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.component = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Null fails with NullPointerException and any other type with ClassCastException, so no
        // injector is made for them.
        final AddedToCartBottomSheet addedToCartBottomSheet = (AddedToCartBottomSheet) Objects.requireNonNull(obj);
        return new CheckoutMembersInjector2(this.component, this.activityComponent);
    }
}
