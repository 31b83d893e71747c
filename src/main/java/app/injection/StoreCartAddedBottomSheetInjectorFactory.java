package app.injection;

import app.cart.CartAddedBottomSheet;
import dagger.android.AndroidInjector;

public final class StoreCartAddedBottomSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final ActivityComponent module;

    public StoreCartAddedBottomSheetInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.component = appComponent;
        this.module = activityComponent;
    }

    /**
     * The cast rejects other types with ClassCastException, and getClass() rejects null with
     * NullPointerException, before an injector is built.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((CartAddedBottomSheet) obj).getClass();
        return new StoreCartAddedBottomSheetInjector(this.component, this.module);
    }
}
