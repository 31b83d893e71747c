/*
 * Builds a StartupActivityMembersInjector for each StartupActivity after the cast and getClass()
 * call reject null or wrongly typed arguments.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity;
import dagger.android.AndroidInjector;

public final class StartupActivityFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StartupActivityFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object object) {
        ((StartupActivity) object).getClass();
        // The activity itself is passed to the injector along with the component, typed by a
        // second cast.
        return new StartupActivityMembersInjector(this.component, (StartupActivity) object);
    }
}
