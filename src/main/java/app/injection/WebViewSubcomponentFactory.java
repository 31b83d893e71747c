package app.injection;

import app.payment.bank.BankSelectionFragment;
import dagger.android.AndroidInjector;

/**
 * Each create call returns a new BankSelectionFragmentInjector built from the app component alone.
 */
public final class WebViewSubcomponentFactory implements AndroidInjector.Factory<BankSelectionFragment> {
    public final AppComponent component;

    public WebViewSubcomponentFactory(AppComponent component,
            BankRegistrationInjector bankRegistrationInjector) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(BankSelectionFragment seedInstance) {
        return new BankSelectionFragmentInjector(component);
    }
}
