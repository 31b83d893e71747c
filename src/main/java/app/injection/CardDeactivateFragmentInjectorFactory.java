/*
 * For each CardDeactivateFragment passed to create, returns a new CardDeactivateFragmentInjector
 * bound to the stored app component. The fragment is only type- and null-checked here and is not
 * kept.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.payment.CardDeactivateFragment;

public final class CardDeactivateFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CardDeactivateFragmentInjectorFactory(AppComponent component2, CardListActivityInjector cardListActivityInjector) {
        this.component = component2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((CardDeactivateFragment) obj).getClass(); // null check
        // Every call builds a new injector, but all of them share one component reference.
        return new CardDeactivateFragmentInjector(component);
    }
}
