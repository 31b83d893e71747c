/*
 * Fills a FavoriteSelectionDialog from the app component alone. It sets the dialog's view model
 * factory and network state observer, and needs nothing from any activity-scoped component.
 */
package app.injection;

import favorite.FavoriteSelectionDialog;
import dagger.android.AndroidInjector;

public final class AboutFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public AboutFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object favoriteSelectionDialog) {
        // A target that is not a FavoriteSelectionDialog throws ClassCastException before any
        // field is set.
        FavoriteSelectionDialog favoriteSelectionDialog2 = (FavoriteSelectionDialog) favoriteSelectionDialog;
        AppComponent appComponent = this.component;
        favoriteSelectionDialog2.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        favoriteSelectionDialog2.networkStateObserver = appComponent.networkStateMonitor.get();
    }
}
