/*
 * Creates a HomeAccountSettingFragmentInjector for each AccountSettingFragment. The same app and
 * home activity components, given at construction, go into every injector it returns.
 */
package app.injection;

import account2.AccountSettingFragment;
import dagger.android.AndroidInjector;

public final class HomeAccountSettingFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final HomeActivityComponent homeActivityComponent;

    public HomeAccountSettingFragmentInjectorFactory(AppComponent component2, HomeActivityComponent homeActivityComponent) {
        this.component = component2;
        this.homeActivityComponent = homeActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((AccountSettingFragment) obj).getClass(); // null check
        // Reached only after the cast and getClass() prove the argument is a non-null
        // AccountSettingFragment; a ClassCastException stops any other type.
        return new HomeAccountSettingFragmentInjector(component, homeActivityComponent);
    }
}
