/*
 * Injects a StoreDetailsFragment. The navigator comes from the ProductActivitySubcomponent's
 * buildSessionDependencies, a new AppNavigator per call, while view model, feature flags and
 * network state come from the app component.
 */
package app.injection;

import ui.storedetail.StoreDetailsFragment;
import app.config2.ThrottledStateSource;

public final class StoreDetailsFragmentInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public final ProductActivitySubcomponent parentSubcomponent;

  public StoreDetailsFragmentInjector(AppComponent component, ProductActivitySubcomponent parentSubcomponent) {
    this.component = component;
    this.parentSubcomponent = parentSubcomponent;
  }

  @Override
  public void inject(Object instance) {
    // Any other type fails here with ClassCastException before buildSessionDependencies runs.
    StoreDetailsFragment injectee = (StoreDetailsFragment) instance;
    injectMembers(injectee);
  }

  private StoreDetailsFragment injectMembers(StoreDetailsFragment instance) {
    instance.navigator = parentSubcomponent.buildSessionDependencies();
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    instance.featureFlagsConfiguration = component.featureFlagsConfigurationProvider.get();
    instance.networkStateObserver = component.networkStateObserverProvider.get();
    // A fresh ThrottledStateSource is created per fragment, as in ProductScanFragmentInjector.
    instance.doubleClickPreventer = new ThrottledStateSource();
    return instance;
  }
}
