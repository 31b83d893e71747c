/*
 * Produces the injector for a MaintenanceModeActivity. It is the one factory here that passes the
 * activity instance itself, along with the app component, to the resulting AppInjector.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeActivity;
import dagger.android.AndroidInjector;

public final class MaintenanceModeFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MaintenanceModeFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        MaintenanceModeActivity maintenanceModeActivity = (MaintenanceModeActivity) obj;
        // getClass throws NullPointerException on a null activity, so AppInjector never receives
        // null.
        maintenanceModeActivity.getClass();
        return new AppInjector(this.component, maintenanceModeActivity);
    }
}
