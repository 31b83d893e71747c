/*
 * Acts as the AndroidInjector.Factory for SimpleMessageDialog under the product detail activity.
 * Each create call type-checks the target and returns a fresh injector.
 */
package app.injection;

import app.cart.SimpleMessageDialog;
import dagger.android.AndroidInjector;

/**
 * Each ServiceMembersInjector it creates is built from the app component alone.
 */
public final class SimpleMessageDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * The ProductActivitySubcomponent argument is not stored, so the factory keeps no activity
     * reference.
     */
    public SimpleMessageDialogInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productDetailActivityComponent) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object simpleMessageDialog) {
        ((SimpleMessageDialog) simpleMessageDialog).getClass();
        // A new injector per dialog.
        return new ServiceMembersInjector(this.component);
    }
}
