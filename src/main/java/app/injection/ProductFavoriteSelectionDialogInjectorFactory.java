/*
 * For each FavoriteSelectionDialog, returns a new AccountMembersInjector3 built from the app
 * component alone.
 */
package app.injection;

import dagger.android.AndroidInjector;
import favorite.FavoriteSelectionDialog;

public final class ProductFavoriteSelectionDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ProductFavoriteSelectionDialogInjectorFactory(AppComponent component2, ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = component2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((FavoriteSelectionDialog) obj).getClass(); // null check
        // Reached only for a non-null FavoriteSelectionDialog; each call creates a separate
        // injector.
        return new AccountMembersInjector3(component);
    }
}
