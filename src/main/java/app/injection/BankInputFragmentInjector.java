/*
 * Injects a BankInputFragment with a payment helper from the app component's provider and a
 * view-model factory assembled by the static AppComponent.buildInjectorMap.
 */
package app.injection;

import app.payment.bank.BankInputFragment;
import dagger.android.AndroidInjector;

public final class BankInputFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public BankInputFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        BankInputFragment bankInputFragment = (BankInputFragment) obj;
        AppComponent appComponent = this.component;
        bankInputFragment.paymentHelper = appComponent.paymentHelper.get();
        // buildInjectorMap is static and takes the component as an explicit argument.
        bankInputFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
    }
}
