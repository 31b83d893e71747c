package app.injection;

import dagger.android.AndroidInjector;
import app.relaxation.SearchContentsFragment;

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
   * Null or non-SearchContentsFragment input throws. The injector keeps both the app and deep-link
   * components.
   */
  @Override
  public AndroidInjector create(Object instance) {
    // type and null check
    ((SearchContentsFragment) instance).getClass();
    return new SearchContentsFragmentInjector(appComponent, component);
  }
}
