/*
 * Builds the activity-level injector for an AccountRegistrationActivity. create casts the incoming
 * object, rejects null, and returns a new DispatchingActivityInjector that holds both the shared
 * AppComponent and that activity.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.login.AccountRegistrationActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class AccountRegistrationActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public AccountRegistrationActivityInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Any object that is not an AccountRegistrationActivity fails here with
        // ClassCastException. A null passes the cast and is caught by the next line.
        AccountRegistrationActivity accountRegistrationActivity = (AccountRegistrationActivity) obj;
        Objects.requireNonNull(accountRegistrationActivity);
        return new DispatchingActivityInjector(this.appComponent, accountRegistrationActivity);
    }
}
