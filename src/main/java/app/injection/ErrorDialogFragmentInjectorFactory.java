/*
 * Acts as the AndroidInjector.Factory for the store-mode ErrorDialogFragment. Each create call
 * type-checks the target and returns a new StoreErrorDialogFragmentInjector.
 */
package app.injection;

import app.storemode2.ErrorDialogFragment;
import dagger.android.AndroidInjector;

/**
 * Each StoreErrorDialogFragmentInjector it creates is built from the app component alone.
 */
public final class ErrorDialogFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    /**
     * The ActivityComponent argument is not kept; only the app component is stored.
     */
    public ErrorDialogFragmentInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object errorDialogFragment) {
        ((ErrorDialogFragment) errorDialogFragment).getClass();
        // One new injector per call, sharing no state between dialogs.
        return new StoreErrorDialogFragmentInjector(this.component);
    }
}
