/*
 * Typed factory for CartAddedDialog under the home activity. create rejects null and returns a new
 * HomeMembersInjector built from the two components held since construction.
 */
package app.injection;

import app.cart4.CartAddedDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Being parameterized on CartAddedDialog, create needs no cast, because typed callers are held to
 * that argument type at compile time.
 */
public final class HomeCartAddedDialogInjectorFactory implements AndroidInjector.Factory<CartAddedDialog> {
    public final AppComponent appComponent;
    public final HomeActivityComponent component;

    public HomeCartAddedDialogInjectorFactory(AppComponent appComponent, HomeActivityComponent component) {
        this.appComponent = appComponent;
        this.component = component;
    }

    @Override
    public final AndroidInjector<CartAddedDialog> create(CartAddedDialog module) {
        Objects.requireNonNull(module);
        return new HomeMembersInjector(appComponent, component);
    }
}
