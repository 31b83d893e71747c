/*
 * Produces CardOptionSheetInjector instances for CardOptionSheet objects, after checking the
 * argument's type and nullness through the cast and getClass() call.
 */
package app.injection;

import app.payment.CardOptionSheet;
import dagger.android.AndroidInjector;

public final class CardOptionSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CardOptionSheetInjectorFactory(AppComponent component, CardListActivityInjector cardListActivityInjector) {
        // Stores only the component, since the CardOptionSheetInjector it builds takes nothing
        // else.
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object object) {
        ((CardOptionSheet) object).getClass();
        return new CardOptionSheetInjector(this.component);
    }
}
