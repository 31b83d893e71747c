/*
 * Builds the injector for a ProfileFragment: the target must be a non-null ProfileFragment, and
 * the returned ProfileFragmentMembersInjector is new on each call and carries both the
 * AppComponent and the ProductActivitySubcomponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import renleria.ProfileFragment;

public final class ProfileFragmentInjectorFactory implements AndroidInjector.Factory {

    public final ProductActivitySubcomponent productActivitySubcomponent;
    public final AppComponent appComponent;

    public ProfileFragmentInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.appComponent = appComponent;
        this.productActivitySubcomponent = productActivitySubcomponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        ProfileFragment data = (ProfileFragment) target;
        Objects.requireNonNull(data);

        return new ProfileFragmentMembersInjector(appComponent, productActivitySubcomponent);
    }
}
