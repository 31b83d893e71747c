/*
 * For every PermissionFragment under the home activity, returns a new
 * AccountActivityMembersInjector carrying the app and home activity components stored by the
 * constructor.
 */
package app.injection;

import app.permission.PermissionFragment;
import dagger.android.AndroidInjector;

public final class HomePermissionFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final HomeActivityComponent dependency;

    public HomePermissionFragmentInjectorFactory(AppComponent component, HomeActivityComponent dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final AndroidInjector create(Object object) {
        ((PermissionFragment) object).getClass();
        // Only reached once the argument has been shown to be a non-null PermissionFragment.
        return new AccountActivityMembersInjector(this.component, this.dependency);
    }
}
