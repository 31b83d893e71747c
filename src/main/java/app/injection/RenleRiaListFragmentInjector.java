/*
 * Fills five fields of a RenleRiaListFragment on each inject call. The navigator comes from
 * ProductActivitySubcomponent.buildSessionDependencies, and the view model factory, analytics and
 * network observer come from the app component.
 */
package app.injection;

import app.renleria.RenleRiaListFragment;
import dagger.android.AndroidInjector;

/**
 * Injects RenleRiaListFragment within a ProductActivity scope. Only the navigator depends on that
 * scope.
 */
public final class RenleRiaListFragmentInjector implements AndroidInjector {
  public final AppComponent component;

  public final ProductActivitySubcomponent module;

  public RenleRiaListFragmentInjector(AppComponent component, ProductActivitySubcomponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object instance) {
    // A non-RenleRiaListFragment throws ClassCastException before any field is set.
    RenleRiaListFragment delegateInstance = (RenleRiaListFragment) instance;
    delegateInstance.navigator = module.buildSessionDependencies();
    delegateInstance.viewModelFactory = AppComponent.buildInjectorMap(component);
    delegateInstance.analyticsManager = component.analyticsManager.get();
    delegateInstance.firebaseAnalyticsManager = component.firebaseAnalyticsManager.get();
    delegateInstance.networkStateObserver = component.networkStateObserver.get();
  }
}
