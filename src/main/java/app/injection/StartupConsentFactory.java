/*
 * For each StartupConsentActivity, creates a StartupConsentActivityComponent. Unlike the factories
 * that only check their argument, it passes the activity itself into the component along with the
 * app component.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentActivity;
import dagger.android.AndroidInjector;

public final class StartupConsentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StartupConsentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        StartupConsentActivity instance = (StartupConsentActivity) obj;
        // getClass() throws NullPointerException on null, so no component is ever built with a
        // null activity.
        instance.getClass(); // null check
        return new StartupConsentActivityComponent(component, instance);
    }
}
