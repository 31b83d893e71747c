/*
 * Fills a CardDeactivateFragment from the app component it was built with: a payment helper taken
 * from the component's provider, and a view-model factory from AppComponent.buildInjectorMap.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.payment.CardDeactivateFragment;

public final class CardDeactivateFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public CardDeactivateFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any other type.
        CardDeactivateFragment report = (CardDeactivateFragment) obj;
        AppComponent parent = component;
        report.paymentHelper = parent.paymentHelper.get();
        report.viewModelFactory = AppComponent.buildInjectorMap(parent);
    }
}
