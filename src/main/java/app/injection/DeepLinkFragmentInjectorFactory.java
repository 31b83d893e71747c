package app.injection;

import dagger.android.AndroidInjector;
import deeplink.DeepLinkFragment;

public final class DeepLinkFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final DeepLinkActivityInjector component;

  public DeepLinkFragmentInjectorFactory(
      AppComponent appComponent, 
      DeepLinkActivityInjector component) {
    this.appComponent = appComponent;
    this.component = component;
  }

  /**
   * Null or non-DeepLinkFragment input throws. The injector keeps both the app and deep-link
   * components.
   */
  @Override
  public AndroidInjector create(Object instance) {
    // type and null check
    ((DeepLinkFragment) instance).getClass();
    return new DeepLinkFragmentInjector(appComponent, component);
  }
}
