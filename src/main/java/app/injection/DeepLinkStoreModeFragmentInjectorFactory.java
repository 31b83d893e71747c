package app.injection;

import app.storemode2.StoreModeFragment;
import dagger.android.AndroidInjector;

/**
 * Builds the injector for a StoreModeFragment under the deep-link activity by passing both the app
 * and deep-link components to a MainActivityMembersInjector.
 */
public final class DeepLinkStoreModeFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public DeepLinkStoreModeFragmentInjectorFactory(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = appComponent;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((StoreModeFragment) obj).getClass();
        // The fragment itself is only checked, by the cast and getClass above, and is not passed
        // on. Only the two components reach the injector.
        return new MainActivityMembersInjector(this.component, this.module);
    }
}
