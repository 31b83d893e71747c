/*
 * Acts as the AndroidInjector.Factory for NavigationMenuFragment. It returns a LocaleUtils, which
 * must therefore be an AndroidInjector.
 */
package app.injection;

import app.locale.LocaleUtils;
import app.menu.NavigationMenuFragment;
import dagger.android.AndroidInjector;

public final class NavigationMenuFragmentInjectorFactory implements AndroidInjector.Factory {
    /**
     * Neither argument is stored, so the factory holds no state.
     */
    public NavigationMenuFragmentInjectorFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object navigationMenuFragment) {
        ((NavigationMenuFragment) navigationMenuFragment).getClass();
        // A new LocaleUtils per create call.
        return new LocaleUtils();
    }
}
