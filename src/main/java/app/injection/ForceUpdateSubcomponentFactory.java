/*
 * Each create() call returns a new ForceUpdateActivitySubcomponent bound to the held AppComponent
 * and to the target activity.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateActivity;
import dagger.android.AndroidInjector;

public final class ForceUpdateSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public ForceUpdateSubcomponentFactory(AppComponent param1AppComponent) {
        this.component = param1AppComponent;
    }

    @Override
    public final AndroidInjector create(Object object) {
        // A target of another type throws ClassCastException here, before any subcomponent exists.
        ForceUpdateActivity forceUpdateActivity = (ForceUpdateActivity) object;
        return new ForceUpdateActivitySubcomponent(this.component, forceUpdateActivity);
    }
}
