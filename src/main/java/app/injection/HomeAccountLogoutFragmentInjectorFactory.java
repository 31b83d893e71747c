/*
 * For each AccountLogoutFragment under the home activity, builds an SlMembersInjector2 from the
 * app component alone.
 */
package app.injection;

import account2.AccountLogoutFragment;
import dagger.android.AndroidInjector;

public final class HomeAccountLogoutFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public HomeAccountLogoutFragmentInjectorFactory(AppComponent component, HomeActivityComponent homeActivityComponent) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object object) {
        ((AccountLogoutFragment) object).getClass();
        // Reached only when the argument is a non-null AccountLogoutFragment; null or another type
        // throws before this point.
        return new SlMembersInjector2(this.component);
    }
}
