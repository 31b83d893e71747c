/*
 * Injects a WishlistFragment2. The navigator comes from the DeepLinkActivityInjector's
 * createNavigator, and view model, analytics and network state come from app-component providers.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.wishlist.WishlistFragment2;

public final class WishlistFragmentInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public final DeepLinkActivityInjector sharedModule;

  public WishlistFragmentInjector(AppComponent component, DeepLinkActivityInjector sharedModule) {
    this.component = component;
    this.sharedModule = sharedModule;
  }

  @Override
  public void inject(Object instance) {
    // The cast fails with ClassCastException for any other type before createNavigator runs.
    WishlistFragment2 injectee = (WishlistFragment2) instance;
    injectMembers(injectee);
  }

  private WishlistFragment2 injectMembers(WishlistFragment2 instance) {
    instance.navigator = sharedModule.createNavigator();
    instance.viewModelFactory = AppComponent.buildInjectorMap(component);
    instance.analyticsManager = component.analyticsManagerProvider.get();
    instance.firebaseAnalyticsManager = component.firebaseAnalyticsManagerProvider.get();
    instance.networkStateObserver = component.networkStateObserverProvider.get();
    // A separate ThrottledStateSource per fragment; it is never shared between instances.
    instance.doubleClickPreventer = new ThrottledStateSource();
    return instance;
  }
}
