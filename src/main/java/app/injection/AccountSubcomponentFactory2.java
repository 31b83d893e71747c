/*
 * Creates injectors for PermissionFragment. Each create call returns a new WidgetMembersInjector
 * that shares the stored app component and DeepLinkActivityInjector.
 */
package app.injection;

import app.permission.PermissionFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class AccountSubcomponentFactory2 implements AndroidInjector.Factory {
    public final AppComponent component;
    public final DeepLinkActivityInjector module;

    public AccountSubcomponentFactory2(AppComponent appComponent, DeepLinkActivityInjector componentModule) {
        this.component = appComponent;
        this.module = componentModule;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // A null argument throws NullPointerException, and a non-PermissionFragment throws
        // ClassCastException, before any injector is built.
        final PermissionFragment permissionFragment = (PermissionFragment) Objects.requireNonNull(obj);
        return new WidgetMembersInjector(this.component, this.module);
    }
}
