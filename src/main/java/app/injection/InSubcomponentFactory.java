/*
 * Creates the injector for a StylingListFragment: create throws NullPointerException on a null
 * fragment and otherwise returns a new OnboardingMembersInjector wired to the AppComponent and the
 * ProductActivitySubcomponent stored at construction; each call yields a separate injector.
 */
package app.injection;

import app.renleria.StylingListFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class InSubcomponentFactory implements AndroidInjector.Factory<StylingListFragment> {
    public final AppComponent component;
    public final ProductActivitySubcomponent dependency;

    public InSubcomponentFactory(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = appComponent;
        this.dependency = productActivitySubcomponent;
    }

    @Override
    public AndroidInjector<StylingListFragment> create(StylingListFragment stylingListFragment) {
        Objects.requireNonNull(stylingListFragment);
        return new OnboardingMembersInjector(this.component, this.dependency);
    }
}
