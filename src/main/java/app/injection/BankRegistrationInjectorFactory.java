/*
 * Factory that builds the BankRegistrationActivity injector from the app component alone; the
 * activity is checked but not passed on.
 */
package app.injection;

import com.quamenix.selnolin.screens.registration.bankaccount.BankRegistrationActivity;

import dagger.android.AndroidInjector;

public final class BankRegistrationInjectorFactory implements AndroidInjector.Factory<BankRegistrationActivity> {
    public final AppComponent component;

    public BankRegistrationInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector<BankRegistrationActivity> create(BankRegistrationActivity bankRegistrationActivity) {
        // A null activity throws NullPointerException and no injector is built; any other activity
        // yields a new BankRegistrationInjector.
        if (bankRegistrationActivity != null) {
            return new BankRegistrationInjector(component);
        }
        throw new NullPointerException();
    }
}
