/*
 * Sets a SizeSelectorSheet's viewModelFactory from AppComponent.buildInjectorMap on each inject
 * call; this is the only field the injector assigns.
 */
package app.injection;

import app.cart.SizeSelectorSheet;
import dagger.android.AndroidInjector;

public final class QmMembersInjector2 implements AndroidInjector<SizeSelectorSheet> {
    public final AppComponent component;

    public QmMembersInjector2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(SizeSelectorSheet sizeSelectorSheet) {
        sizeSelectorSheet.viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
