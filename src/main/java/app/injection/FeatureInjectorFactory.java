/*
 * Creates a MessageMembersInjector for a CheckinCompleteDialog; only the app component is kept
 * because that injector takes nothing else.
 */
package app.injection;

import app.storemode2.CheckinCompleteDialog;
import java.util.Objects;

public final class FeatureInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;

    public FeatureInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // A wrong type throws ClassCastException and null throws NullPointerException here.
        Objects.requireNonNull((CheckinCompleteDialog) o);
        return new MessageMembersInjector(this.appComponent);
    }
}
