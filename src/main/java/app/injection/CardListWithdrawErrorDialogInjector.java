/*
 * Fills a WithdrawErrorDialog's viewModelFactory field with the result of
 * AppComponent.buildInjectorMap for the held component; an object of any other type fails at the
 * cast.
 */
package app.injection;

import app.payment.WithdrawErrorDialog;
import dagger.android.AndroidInjector;

public final class CardListWithdrawErrorDialogInjector implements AndroidInjector {
    public final AppComponent component;

    public CardListWithdrawErrorDialogInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object object) {
        ((WithdrawErrorDialog) object).viewModelFactory = AppComponent.buildInjectorMap(this.component);
    }
}
