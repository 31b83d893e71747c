/*
 * Injects a CartFragment, setting only its view-model factory, which AppComponent.buildInjectorMap
 * builds from the stored app component. A non-CartFragment argument throws ClassCastException.
 */
package app.injection;

import app.cart4.CartFragment;
import dagger.android.AndroidInjector;

public final class PaymentMembersInjector2 implements AndroidInjector {
    public final AppComponent component;

    public PaymentMembersInjector2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        final CartFragment cartFragment = (CartFragment) obj;
        cartFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
