/*
 * create checks that the argument is a non-null WebViewFragment2, throwing NullPointerException or
 * ClassCastException otherwise. It then returns a new ActivityMembersInjector2 built from this
 * factory's app component and DeepLinkActivityInjector.
 */
package app.injection;

import app.webview.WebViewFragment2;

public final class DeepLinkWebViewFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public final DeepLinkActivityInjector parentSubcomponent;

  public DeepLinkWebViewFragmentInjectorFactory(AppComponent component,
      DeepLinkActivityInjector parentSubcomponent) {
    this.component = component;
    this.parentSubcomponent = parentSubcomponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((WebViewFragment2) instance).getClass();
    return new ActivityMembersInjector2(component, parentSubcomponent);
  }
}
