/*
 * Creates the LoginPromptDialogFragment injector. create throws NullPointerException on a null
 * target; otherwise it returns a new TrackingPageMembersInjector built from this factory's
 * AppComponent and ProductActivitySubcomponent, without passing the target on.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.product3.LoginPromptDialogFragment;

public final class MapSubcomponentFactory implements AndroidInjector.Factory<LoginPromptDialogFragment> {
  public final AppComponent component;

  public final ProductActivitySubcomponent networkModule;

  public MapSubcomponentFactory(AppComponent component, ProductActivitySubcomponent networkModule) {
    this.component = component;
    this.networkModule = networkModule;
  }

  @Override
  public AndroidInjector<LoginPromptDialogFragment> create(LoginPromptDialogFragment target) {
    Objects.requireNonNull(target);
    return new TrackingPageMembersInjector(component, networkModule);
  }
}
