package app.injection;

import javax.inject.Provider;

public final class LoginViewModelProvider implements Provider<Object> {
    public final ActivityComponent loginSubcomponent;

    public LoginViewModelProvider(ActivityComponent loginSubcomponent) {
        this.loginSubcomponent = loginSubcomponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new StoreListFragmentInjectorFactory from the ActivityComponent's appComponent
        // and screenModule. No instance is reused.
        return new StoreListFragmentInjectorFactory(loginSubcomponent.appComponent, loginSubcomponent.self);
    }
}
