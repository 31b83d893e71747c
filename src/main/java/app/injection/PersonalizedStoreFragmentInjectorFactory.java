package app.injection;

import app.store5.PersonalizedStoreFragment;
import dagger.android.AndroidInjector;

/**
 * Hands both the app component and the ActivityScopedModule to each new
 * PersonalizedStoreFragmentMembersInjector.
 */
public final class PersonalizedStoreFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final ActivityScopedModule module;

    public PersonalizedStoreFragmentInjectorFactory(AppComponent appComponent, ActivityScopedModule activityScopedModule) {
        this.component = appComponent;
        this.module = activityScopedModule;
    }

    @Override
    public final AndroidInjector create(Object personalizedStoreFragment) {
        ((PersonalizedStoreFragment) personalizedStoreFragment).getClass();
        return new PersonalizedStoreFragmentMembersInjector(this.component, this.module);
    }
}
