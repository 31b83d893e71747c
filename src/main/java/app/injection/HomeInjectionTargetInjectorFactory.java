/*
 * Creates a HomeInjectionTargetInjector for each HomeInjectionTarget. The injector it returns is
 * built from the AppComponent alone, so it draws only on app-wide bindings.
 */
package app.injection;

import dagger.android.AndroidInjector;
import home.HomeInjectionTarget;

public final class HomeInjectionTargetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public HomeInjectionTargetInjectorFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        HomeInjectionTarget homeInjectionTarget = (HomeInjectionTarget) obj;
        // getClass serves as the null check. A null target passes the cast but throws
        // NullPointerException here.
        homeInjectionTarget.getClass();
        return new HomeInjectionTargetInjector(this.appComponent);
    }
}
