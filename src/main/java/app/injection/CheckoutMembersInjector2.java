/*
 * Fills an AddedToCartBottomSheet with a view model factory, a click throttle, a navigator built
 * by the activity component and the Firebase analytics manager from the app component.
 */
package app.injection;

import app.cart.AddedToCartBottomSheet;
import app.config2.ThrottledStateSource;

public final class CheckoutMembersInjector2 implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    public final ActivityComponent component;

    public CheckoutMembersInjector2(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.component = activityComponent;
    }

    @Override
    public final void inject(Object o) {
        AddedToCartBottomSheet addedToCartBottomSheet = (AddedToCartBottomSheet) o;
        addedToCartBottomSheet.viewModelFactory = AppComponent.provideViewModelFactory(this.appComponent);
        addedToCartBottomSheet.doubleClickPreventer = new ThrottledStateSource();
        // buildDependencies runs once per injection, so each sheet gets the result of its own
        // call.
        addedToCartBottomSheet.navigator = this.component.buildDependencies();
        addedToCartBottomSheet.firebaseAnalyticsManager = this.appComponent.firebaseAnalyticsManager.get();
    }
}
