/*
 * Injects a PermissionFragment. The navigator comes from the ActivityComponent the injector was
 * built with, the view model factory and analytics come from the app component, and a new
 * throttling helper is made on each call.
 */
package app.injection;

import app.permission.PermissionFragment;
import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;

public final class PermissionFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public final ActivityComponent module;

  public PermissionFragmentInjector(AppComponent component, ActivityComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object instance) {
    PermissionFragment delegateInstance = (PermissionFragment) instance;
    // The only value taken from the ActivityComponent; every other field is app-wide or created
    // here.
    delegateInstance.navigator = module.buildDependencies();
    delegateInstance.viewModelFactory = AppComponent.buildInjectorMap(component);
    delegateInstance.doubleClickPreventer = new ThrottledStateSource();
    delegateInstance.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
  }
}
