/*
 * Creates the per-activity injector for NewWebLoginActivity, binding that activity to the app
 * component.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity;
import dagger.android.AndroidInjector;

public final class NewWebLoginActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public NewWebLoginActivityInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object newWebLoginActivity) {
        NewWebLoginActivity activity = (NewWebLoginActivity) newWebLoginActivity;
        // A null target throws NullPointerException here, before the injector is built.
        activity.getClass();
        // The activity instance is passed in, so the injector and its child factories are tied to
        // this one activity.
        return new NewWebLoginInjector(this.component, activity);
    }
}
