/*
 * Creates the injector for a StoreSelectionFragment under the personalized store subcomponent. It
 * stores both the AppComponent and the PersonalizedStoreActivitySubcomponent, but create passes
 * only the AppComponent to the new StoreSelectionFragmentMembersInjector, after checking that the
 * target has the right type and is not null.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.store.selection.StoreSelectionFragment;

public final class PersonalizedStoreSelectionInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent appComponent;
    public final PersonalizedStoreActivitySubcomponent personalizedStoreActivitySubcomponent;

    public PersonalizedStoreSelectionInjectorFactory(AppComponent appComponent, PersonalizedStoreActivitySubcomponent personalizedStoreActivitySubcomponent) {
        this.appComponent = appComponent;
        this.personalizedStoreActivitySubcomponent = personalizedStoreActivitySubcomponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        StoreSelectionFragment data = (StoreSelectionFragment) target;
        Objects.requireNonNull(data);

        return new StoreSelectionFragmentMembersInjector(appComponent);
    }
}
