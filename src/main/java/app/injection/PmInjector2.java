/*
 * Sets a QuantityDialogFragment's viewModelFactory from AppComponent.buildInjectorMap each time
 * inject runs; no other field of the fragment is written.
 */
package app.injection;

import app.product3.QuantityDialogFragment;
import dagger.android.AndroidInjector;

public final class PmInjector2 implements AndroidInjector<QuantityDialogFragment> {
    public final AppComponent component;

    public PmInjector2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(QuantityDialogFragment quantityDialogFragment) {
        quantityDialogFragment.viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
