/*
 * Supplies a new MmComponentBuilderFactory on each get() call, built from the held
 * HomeActivityComponent's appComponent and self fields, so each lookup gets its own factory.
 */
package app.injection;

import javax.inject.Provider;

public final class HomeComponentBuilderFactoryProvider implements Provider<Object> {

    public final HomeActivityComponent source;

    public HomeComponentBuilderFactoryProvider(HomeActivityComponent paramHomeActivityComponent) {
        this.source = paramHomeActivityComponent;
    }

    @Override
    public final Object get() {
        return new MmComponentBuilderFactory(this.source.appComponent, this.source.self);
    }
}
