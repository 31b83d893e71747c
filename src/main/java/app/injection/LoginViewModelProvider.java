package app.injection;

import javax.inject.Provider;

public final class LoginViewModelProvider implements Provider<Object> {
    public final ActivityComponent loginSubcomponent;

    public LoginViewModelProvider(ActivityComponent loginSubcomponent) {
        this.loginSubcomponent = loginSubcomponent;
    }

    @Override
    public final Object get() {
        // Each call returns a new ScreenInjectorFactory from the ActivityComponent's appComponent
        // and screenModule. No instance is reused.
        return new ScreenInjectorFactory(loginSubcomponent.appComponent, loginSubcomponent.screenModule);
    }
}
