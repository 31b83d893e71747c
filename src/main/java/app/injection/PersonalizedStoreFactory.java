/*
 * For each PersonalizedStoreActivity, creates a PersonalizedStoreActivitySubcomponent. Unlike the
 * factories that only check their argument, it passes the activity itself into the subcomponent
 * along with the app component.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore.PersonalizedStoreActivity;
import dagger.android.AndroidInjector;

public final class PersonalizedStoreFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PersonalizedStoreFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        PersonalizedStoreActivity instance = (PersonalizedStoreActivity) obj;
        // getClass() throws NullPointerException on null, so no subcomponent is ever built with a
        // null activity.
        instance.getClass(); // null check
        return new PersonalizedStoreActivitySubcomponent(component, instance);
    }
}
