/*
 * Creates the injector for a PermissionFragment, passing along the app component and the
 * ActivityComponent held here.
 */
package app.injection;

import app.permission.PermissionFragment;
import dagger.android.AndroidInjector;

public final class LoginSubcomponentFactory implements AndroidInjector.Factory<PermissionFragment> {
    public final AppComponent component;

    public final ActivityComponent loginModule;

    public LoginSubcomponentFactory(AppComponent component,
            ActivityComponent loginModule) {
        this.component = component;
        this.loginModule = loginModule;
    }

    @Override
    public final AndroidInjector create(PermissionFragment seedInstance) {
        // The fragment passed in is not read, so each call returns a new injector over the same
        // two components.
        return new PermissionFragmentInjector(component, loginModule);
    }
}
