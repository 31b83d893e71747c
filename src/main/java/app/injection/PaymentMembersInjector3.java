/*
 * Sets only the view model factory of a BackInStockRegisterDialog; DialogInjectorFactory returns
 * one per dialog.
 */
package app.injection;

import app.product3.BackInStockRegisterDialog;

public final class PaymentMembersInjector3 implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;

    public PaymentMembersInjector3(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Any other type fails the cast with ClassCastException.
     */
    @Override
    public final void inject(Object o) {
        ((BackInStockRegisterDialog) o).viewModelFactory = AppComponent.provideViewModelFactory(this.appComponent);
    }
}
