/*
 * Injects a WithdrawnActivity with the app component's activity injector and an analytics manager
 * from the app component's provider.
 */
package app.injection;

import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity;
import dagger.android.AndroidInjector;

public final class WithdrawnMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public WithdrawnMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any other target type.
        WithdrawnActivity withdrawnActivity = (WithdrawnActivity) obj;
        AppComponent appComponent = this.component;
        // activityInjector is called on each injection, so each activity gets the injector
        // returned at that moment.
        withdrawnActivity.androidInjector = appComponent.activityInjector();
        withdrawnActivity.firebaseAnalyticsManager = appComponent.firebaseAnalyticsManager.get();
    }
}
