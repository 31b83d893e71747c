/*
 * Creates the activity-level injector for a StoreActivity: each create call returns a new
 * ActivityComponent holding the app component and that activity.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class StoreActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StoreActivitySubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Null throws NullPointerException; an argument of another type throws ClassCastException.
        final StoreActivity storeActivity = (StoreActivity) Objects.requireNonNull(obj);
        return new ActivityComponent(this.component, storeActivity);
    }
}
