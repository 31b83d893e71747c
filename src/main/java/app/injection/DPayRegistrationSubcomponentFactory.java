/*
 * Each create() call checks that the target is a DPayRegistrationActivity and returns a new
 * DPayRegistrationInjector built only from the held AppComponent.
 */
package app.injection;

import com.quamenix.selnolin.screens.registration.bankaccount.DPayRegistrationActivity;
import dagger.android.AndroidInjector;

public final class DPayRegistrationSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public DPayRegistrationSubcomponentFactory(AppComponent param1AppComponent) {
        this.component = param1AppComponent;
    }

    @Override
    public final AndroidInjector create(Object object) {
        // The cast throws ClassCastException for any other target type.
        DPayRegistrationActivity activity = (DPayRegistrationActivity) object;
        return new DPayRegistrationInjector(this.component);
    }
}
