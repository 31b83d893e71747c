/*
 * Acts as the AndroidInjector.Factory for PersonalizedStoreFragment. Each create call type-checks
 * the target and builds an injector from the two stored components.
 */
package app.injection;

import app.store5.PersonalizedStoreFragment;
import dagger.android.AndroidInjector;

/**
 * Hands both the app component and the PersonalizedStoreActivitySubcomponent to each new
 * CartBadgeMembersInjector.
 */
public final class PersonalizedStoreFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final PersonalizedStoreActivitySubcomponent module;

    /**
     * The activity subcomponent is stored, not just the app component, because the injector it
     * creates takes both.
     */
    public PersonalizedStoreFragmentInjectorFactory(AppComponent appComponent, PersonalizedStoreActivitySubcomponent activityScopedModule) {
        this.component = appComponent;
        this.module = activityScopedModule;
    }

    @Override
    public final AndroidInjector create(Object personalizedStoreFragment) {
        ((PersonalizedStoreFragment) personalizedStoreFragment).getClass();
        // A new injector per fragment.
        return new CartBadgeMembersInjector(this.component, this.module);
    }
}
