/*
 * Creates the injector for a LoginFragment: create throws NullPointerException on a null fragment,
 * then returns a new LoginFragmentInjector built from both the AppComponent and the
 * NativeLoginSubcomponent held here.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import login.LoginFragment;

public final class ImSubcomponentFactory implements AndroidInjector.Factory<LoginFragment> {
    public final AppComponent component;
    public final NativeLoginSubcomponent parent;

    public ImSubcomponentFactory(AppComponent appComponent, NativeLoginSubcomponent nativeLoginSubcomponent) {
        this.component = appComponent;
        this.parent = nativeLoginSubcomponent;
    }

    @Override
    public AndroidInjector<LoginFragment> create(LoginFragment loginFragment) {
        Objects.requireNonNull(loginFragment);
        return new LoginFragmentInjector(this.component, this.parent);
    }
}
