/*
 * Supplies, on every get call, a fresh QuantityDialogFragmentInjectorFactory wired with the app
 * component and the activity component held here.
 */
package app.injection;

import javax.inject.Provider;

public final class AccountProviderFactory implements Provider<Object> {
    /**
     * Kept so get can read its appComponent and self fields each time it is called.
     */
    public final ActivityComponent component;

    public AccountProviderFactory(ActivityComponent activityComponent) {
        this.component = activityComponent;
    }

    /**
     * A new QuantityDialogFragmentInjectorFactory per call, bound to this activity component.
     */
    @Override
    public final Object get() {
        return new QuantityDialogFragmentInjectorFactory(this.component.appComponent, this.component.self);
    }
}
