/*
 * Each get builds a new ProductSearchActivityInjectorFactory from the app component's context
 * alone.
 */
package app.injection;

import javax.inject.Provider;

public final class HttpProviderFactory implements Provider<Object> {
    public final AppComponent appComponent;

    public HttpProviderFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The context field is read from the app component at call time.
        return new ProductSearchActivityInjectorFactory(this.appComponent.context);
    }
}
