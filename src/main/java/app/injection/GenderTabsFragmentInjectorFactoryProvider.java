/*
 * Makes a new GenderTabsFragmentInjectorFactory on every get(), reading appComponent and self from
 * the home activity component it holds.
 */
package app.injection;

import javax.inject.Provider;

public final class GenderTabsFragmentInjectorFactoryProvider implements Provider<Object> {
    public final HomeActivityComponent module;

    public GenderTabsFragmentInjectorFactoryProvider(HomeActivityComponent homeActivityComponent) {
        this.module = homeActivityComponent;
    }

    @Override
    public Object get() {
        return new GenderTabsFragmentInjectorFactory(this.module.appComponent, this.module.self);
    }
}
