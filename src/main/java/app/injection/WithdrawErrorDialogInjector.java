package app.injection;

import dagger.android.AndroidInjector;
import app.payment.WithdrawalConfirmDialog;

/**
 * WithdrawalConfirmDialog gets only a view model factory, built from the app component on each inject
 * call.
 */
public final class WithdrawErrorDialogInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public WithdrawErrorDialogInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ((WithdrawalConfirmDialog) obj).viewModelFactory = AppComponent.buildInjectorMap(this.appComponent);
    }
}
