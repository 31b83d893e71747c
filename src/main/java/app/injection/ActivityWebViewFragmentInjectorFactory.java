/*
 * create rejects null or a non-WebViewFragment with an exception, then returns a new
 * WebViewFragmentMembersInjector built from this factory's app component and ActivityComponent;
 * the fragment is checked but not passed to it.
 */
package app.injection;

import app.webview.WebViewFragment;

public final class ActivityWebViewFragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public final ActivityComponent sharedModule;

  public ActivityWebViewFragmentInjectorFactory(AppComponent component, ActivityComponent sharedModule) {
    this.component = component;
    this.sharedModule = sharedModule;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((WebViewFragment) instance).getClass();
    return new WebViewFragmentMembersInjector(component, sharedModule);
  }
}
