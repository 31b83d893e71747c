/*
 * Creates a GiftMembersInjector for a SimpleMessageDialog; that injector's constructor takes only
 * the app-wide component.
 */
package app.injection;

import app.cart.SimpleMessageDialog;
import java.util.Objects;

public final class ActivityInjectorFactory2 implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ActivityInjectorFactory2(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // The cast throws ClassCastException for any other type and requireNonNull rejects null,
        // so a bad argument fails here before an injector is built.
        Objects.requireNonNull((SimpleMessageDialog) o);
        return new GiftMembersInjector(this.appComponent);
    }
}
