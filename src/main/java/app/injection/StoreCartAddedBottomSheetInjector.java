package app.injection;

import app.cart.CartAddedBottomSheet;
import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;

public final class StoreCartAddedBottomSheetInjector implements AndroidInjector {
    public final AppComponent component;
    public final ActivityComponent module;

    public StoreCartAddedBottomSheetInjector(AppComponent appComponent, ActivityComponent activityComponent) {
        this.component = appComponent;
        this.module = activityComponent;
    }

    @Override
    public final void inject(Object obj) {
        CartAddedBottomSheet cartAddedBottomSheet = (CartAddedBottomSheet) obj;
        // The navigator comes from the activity component's buildDependencies. The view model
        // factory and the new ThrottledStateSource do not depend on the activity.
        cartAddedBottomSheet.navigator = this.module.buildDependencies();
        cartAddedBottomSheet.viewModelFactory = AppComponent.buildInjectorMap(this.component);
        cartAddedBottomSheet.doubleClickPreventer = new ThrottledStateSource();
    }
}
