/*
 * Creates injectors for StoreModeFragment. Each create call returns a new SearchMembersInjector3
 * holding the stored app component and ActivityComponent.
 */
package app.injection;

import app.storemode2.StoreModeFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class NotificationSubcomponentFactory2 implements AndroidInjector.Factory {
    public final AppComponent component;
    public final ActivityComponent module;

    public NotificationSubcomponentFactory2(AppComponent appComponent, ActivityComponent activityComponent) {
        this.component = appComponent;
        this.module = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Null throws NullPointerException and a non-StoreModeFragment throws ClassCastException
        // before an injector is built.
        final StoreModeFragment storeModeFragment = (StoreModeFragment) Objects.requireNonNull(obj);
        return new SearchMembersInjector3(this.component, this.module);
    }
}
