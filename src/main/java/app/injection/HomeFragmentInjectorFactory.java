/*
 * Acts as the AndroidInjector.Factory for HomeFragment under the deep link activity. It passes
 * both the app component and the DeepLinkActivityInjector to each new HomeFragmentMembersInjector.
 */
package app.injection;

import app.home.banner.HomeFragment;
import dagger.android.AndroidInjector;

public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    /**
     * Both references are stored, because the members injector is built from the pair.
     */
    public HomeFragmentInjectorFactory(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = appComponent;
        this.module = deepLinkActivityInjector;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object homeFragment) {
        ((HomeFragment) homeFragment).getClass();
        // A new injector per create call.
        return new HomeFragmentMembersInjector(this.component, this.module);
    }
}
