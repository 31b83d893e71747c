/*
 * Creates injectors for StoreDetailsFragment. Each create call returns a new
 * StylingMembersInjector holding the stored app component and DeepLinkActivityInjector.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ui.storedetail.StoreDetailsFragment;

public final class CartSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public CartSubcomponentFactory(AppComponent appComponent, DeepLinkActivityInjector componentModule) {
        this.component = appComponent;
        this.module = componentModule;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Null throws NullPointerException and a non-StoreDetailsFragment throws
        // ClassCastException before any injector is built.
        final StoreDetailsFragment storeDetailsFragment = (StoreDetailsFragment) Objects.requireNonNull(obj);
        return new StylingMembersInjector(this.component, this.module);
    }
}
