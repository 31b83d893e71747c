/*
 * Injects only the paymentHelper of a NotificationRegistrationService, fetched from the
 * AppComponent's provider on each call. No view-model factory is set for this service.
 */
package app.injection;

import com.quamenix.selnolin.service.NotificationRegistrationService;
import dagger.android.AndroidInjector;

public final class NotificationRegistrationServiceInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public NotificationRegistrationServiceInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ((NotificationRegistrationService) obj).paymentHelper = this.appComponent.paymentHelper.get();
    }
}
