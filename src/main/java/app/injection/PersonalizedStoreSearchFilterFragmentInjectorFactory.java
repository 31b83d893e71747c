/*
 * Produces a SessionFragmentMembersInjector for each SearchFilterFragment shown under the
 * personalized-store activity, and passes it both the app component and that activity's
 * subcomponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.search.filter.SearchFilterFragment;

public final class PersonalizedStoreSearchFilterFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final PersonalizedStoreActivitySubcomponent module;

    public PersonalizedStoreSearchFilterFragmentInjectorFactory(AppComponent component2, PersonalizedStoreActivitySubcomponent personalizedStoreActivitySubcomponent) {
        this.component = component2;
        this.module = personalizedStoreActivitySubcomponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((SearchFilterFragment) obj).getClass(); // null check
        // Reached only for a non-null SearchFilterFragment; each call yields a separate injector.
        return new SessionFragmentMembersInjector(component, module);
    }
}
