package app.injection;

import app.cart.AddedToCartBottomSheet;
import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;

/**
 * Fills the dependency fields of an AddedToCartBottomSheet. The app-wide objects come from the
 * AppComponent, and the navigator comes from the ProductActivitySubcomponent, which ties the sheet
 * to that activity scope.
 */
public final class AddedToCartMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public final ProductActivitySubcomponent module;

    public AddedToCartMembersInjector(AppComponent paramAppComponent, ProductActivitySubcomponent paramProductActivitySubcomponent) {
        this.component = paramAppComponent;
        this.module = paramProductActivitySubcomponent;
    }

    @Override
    public final void inject(Object target) {
        AddedToCartBottomSheet sheet = (AddedToCartBottomSheet)target;
        sheet.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        // A new ThrottledStateSource is built on each injection, so each sheet gets its own
        // instance rather than a shared one.
        sheet.doubleClickPreventer = new ThrottledStateSource();
        sheet.navigator = module.buildSessionDependencies();
        sheet.firebaseAnalyticsManager = this.component.firebaseAnalyticsManager.get();
    }
}
