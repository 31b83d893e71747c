/*
 * Injects a LoginFragment with two values: a navigator from the native-login subcomponent's
 * createHelper, and a view-model factory from the app component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import login.LoginFragment;

public final class LoginFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final NativeLoginSubcomponent nativeLoginSubcomponent;

    public LoginFragmentInjector(AppComponent appComponent, NativeLoginSubcomponent nativeLoginSubcomponent2) {
        this.component = appComponent;
        this.nativeLoginSubcomponent = nativeLoginSubcomponent2;
    }

    @Override
    public final void inject(Object obj) {
        LoginFragment report = (LoginFragment) obj;
        // createHelper is called once per injection, and the fragment gets that call's result as
        // its navigator.
        report.navigator = this.nativeLoginSubcomponent.createHelper();
        report.viewModelFactory = AppComponent.buildInjectorMap(component);
    }
}
