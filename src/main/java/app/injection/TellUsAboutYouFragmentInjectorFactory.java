/*
 * For each TellUsAboutYouFragment, returns a new CartFragmentMembersInjector built from the app
 * component and the startup consent activity component held here. The fragment is only null- and
 * type-checked.
 */
package app.injection;

import dagger.android.AndroidInjector;
import onboarding.TellUsAboutYouFragment;

public final class TellUsAboutYouFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final StartupConsentActivityComponent secondModule;

    public TellUsAboutYouFragmentInjectorFactory(AppComponent component2, StartupConsentActivityComponent startupConsentActivityComponent) {
        this.component = component2;
        this.secondModule = startupConsentActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((TellUsAboutYouFragment) obj).getClass(); // null check
        // Both stored references go to every injector this factory creates, so all of them share
        // the same two components.
        return new CartFragmentMembersInjector(component, secondModule);
    }
}
