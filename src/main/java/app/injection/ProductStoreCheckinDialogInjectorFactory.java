package app.injection;

import app.storemode2.StoreCheckinDialog;
import dagger.android.AndroidInjector;

public final class ProductStoreCheckinDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * The product subcomponent argument is dropped. Only the app component reaches the check-in
     * dialog's injector.
     */
    public ProductStoreCheckinDialogInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((StoreCheckinDialog) obj).getClass();
        return new StoreCheckinDialogInjector(this.component);
    }
}
