/*
 * Answers each FavoriteSelectionDialog with a new AccountActivityMembersInjector2 built on the app
 * component. The dialog is only null- and type-checked; it is neither stored nor given to the
 * injector.
 */
package app.injection;

import dagger.android.AndroidInjector;
import favorite.FavoriteSelectionDialog;

public final class HomeFavoriteSelectionDialogInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public HomeFavoriteSelectionDialogInjectorFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((FavoriteSelectionDialog) obj).getClass(); // null check
        return new AccountActivityMembersInjector2(component);
    }
}
