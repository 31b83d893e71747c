/*
 * Checks that its argument is a non-null SizeSelectorSheet, then returns a new QmMembersInjector2
 * built from the AppComponent only.
 */
package app.injection;

import app.cart.SizeSelectorSheet;
import dagger.android.AndroidInjector;

public final class SizeSelectorSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SizeSelectorSheetInjectorFactory(AppComponent component, ProductActivitySubcomponent productActivitySubcomponent) {
        // Only the component is stored, since the injector built below takes nothing else.
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object object) {
        ((SizeSelectorSheet) object).getClass();
        return new QmMembersInjector2(this.component);
    }
}
