/*
 * Each get() call builds a new ActivityInjectorFactoryA from the HomeActivityComponent's
 * appComponent and self fields, with no caching.
 */
package app.injection;

import javax.inject.Provider;

public final class D3ProviderFactory implements Provider<Object> {
    public final HomeActivityComponent module;

    public D3ProviderFactory(HomeActivityComponent activityComponent) {
        this.module = activityComponent;
    }

    @Override
    public Object get() {
        return new ActivityInjectorFactoryA(this.module.appComponent, this.module.self);
    }
}
