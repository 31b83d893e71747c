/*
 * Injects a SimpleMessageDialog with a view model factory and both analytics managers, all drawn
 * from the app component; ActivityInjectorFactory2 creates it.
 */
package app.injection;

import app.cart.SimpleMessageDialog;

public final class GiftMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public GiftMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object o) {
        // The cast fails with ClassCastException for any other dialog type before fields are
        // touched.
        SimpleMessageDialog simpleMessageDialog = (SimpleMessageDialog) o;
        simpleMessageDialog.viewModelFactory = AppComponent.provideViewModelFactory(this.appComponent);
        simpleMessageDialog.analyticsManager = this.appComponent.analyticsManager.get();
        simpleMessageDialog.firebaseAnalyticsManager = this.appComponent.firebaseAnalyticsManager.get();
    }
}
