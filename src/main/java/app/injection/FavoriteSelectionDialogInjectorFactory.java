/*
 * Creates the injector for a FavoriteSelectionDialog after checking the target's type and
 * non-nullness. Only the AppComponent is kept; the DeepLinkActivityInjector argument is accepted
 * but not stored, and create returns a new AboutFragmentMembersInjector.
 */
package app.injection;

import dagger.android.AndroidInjector;
import favorite.FavoriteSelectionDialog;
import java.util.Objects;

public final class FavoriteSelectionDialogInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent appComponent;

    public FavoriteSelectionDialogInjectorFactory(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        FavoriteSelectionDialog data = (FavoriteSelectionDialog) target;
        Objects.requireNonNull(data);

        return new AboutFragmentMembersInjector(appComponent);
    }
}
