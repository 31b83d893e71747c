/*
 * Sets an FcmService's token store and user session from the app component's providers. Nothing
 * activity-scoped takes part.
 */
package app.injection;

import com.dorritor.ja.catalogue.notification.FcmService;
import dagger.android.AndroidInjector;

public final class FcmServiceMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public FcmServiceMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object fcmService) {
        // A target of any other type throws ClassCastException before either field is set.
        FcmService fcmService2 = (FcmService) fcmService;
        AppComponent appComponent = this.component;
        fcmService2.fcmTokenStore = appComponent.fcmTokenStore.get();
        fcmService2.userSession = appComponent.userSession.get();
    }
}
