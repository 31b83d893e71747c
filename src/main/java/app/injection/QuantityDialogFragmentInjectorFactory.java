/*
 * Checks that its argument is a non-null QuantityDialogFragment, then returns a new PmInjector2
 * built from the stored AppComponent alone.
 */
package app.injection;

import app.product3.QuantityDialogFragment;
import dagger.android.AndroidInjector;

public final class QuantityDialogFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public QuantityDialogFragmentInjectorFactory(AppComponent component, ActivityComponent activityComponent) {
        // Stores only the component, since the PmInjector2 it builds takes nothing else.
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object object) {
        ((QuantityDialogFragment) object).getClass();
        return new PmInjector2(this.component);
    }
}
