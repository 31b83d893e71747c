/*
 * Creates injectors for MemberFragment. Each create call returns a new FragmentMembersInjector2
 * holding the stored app component and HomeActivityComponent.
 */
package app.injection;

import app.member.MemberFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class LoginSubcomponentFactory2 implements AndroidInjector.Factory {
    public final AppComponent component;
    public final HomeActivityComponent module;

    public LoginSubcomponentFactory2(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.module = homeActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Null throws NullPointerException and a non-MemberFragment throws ClassCastException
        // before an injector is built.
        final MemberFragment memberFragment = (MemberFragment) Objects.requireNonNull(obj);
        return new FragmentMembersInjector2(this.component, this.module);
    }
}
