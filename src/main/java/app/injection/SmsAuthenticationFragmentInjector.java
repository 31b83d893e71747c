/*
 * Sets a SmsAuthenticationFragment's paymentHelper from the AppComponent provider, then builds its
 * view-model factory map from the same component. No activity-level component is used.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.onboarding.SmsAuthenticationFragment;

public final class SmsAuthenticationFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public SmsAuthenticationFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        SmsAuthenticationFragment smsAuthenticationFragment = (SmsAuthenticationFragment) obj;
        AppComponent appComponent = this.appComponent;
        // If the payment-helper provider throws, the view-model factory on the next line is never
        // assigned.
        smsAuthenticationFragment.paymentHelper = appComponent.paymentHelper.get();
        smsAuthenticationFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
    }
}
