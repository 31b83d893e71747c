/*
 * Builds the HomeFragment injector. create null-checks the target but does not pass it on; it
 * returns a new HomeFragmentInjector holding this factory's AppComponent and
 * HomeActivityComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import app.home.banner.HomeFragment;
import java.util.Objects;

public final class ContactSubcomponentFactory implements AndroidInjector.Factory<HomeFragment> {
  public final AppComponent component;

  public final HomeActivityComponent productModule;

  public ContactSubcomponentFactory(AppComponent component, HomeActivityComponent productModule) {
    this.component = component;
    this.productModule = productModule;
  }

  @Override
  public AndroidInjector<HomeFragment> create(HomeFragment target) {
    Objects.requireNonNull(target);
    return new HomeFragmentInjector(component, productModule);
  }
}
