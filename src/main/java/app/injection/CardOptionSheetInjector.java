/*
 * Sets only the viewModelFactory of a CardOptionSheet, building it afresh from the AppComponent on
 * every inject call; the cast fails on any other type.
 */
package app.injection;

import app.payment.CardOptionSheet;
import dagger.android.AndroidInjector;

public final class CardOptionSheetInjector implements AndroidInjector {
    public final AppComponent component;

    public CardOptionSheetInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object object) {
        ((CardOptionSheet) object).viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
