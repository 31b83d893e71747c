/*
 * create rejects null with NullPointerException and any non-WebViewFragment with
 * ClassCastException, then returns a new WebViewFragmentInjector holding this factory's app
 * component and ReviewListSubcomponent; the fragment itself is not passed on.
 */
package app.injection;

import app.webview.WebViewFragment;

public final class AccountSubcomponentFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public final ReviewListSubcomponent parentSubcomponent;

  public AccountSubcomponentFactory(AppComponent component,
      ReviewListSubcomponent parentSubcomponent) {
    this.component = component;
    this.parentSubcomponent = parentSubcomponent;
  }

  @Override
  public dagger.android.AndroidInjector create(Object instance) {
    ((WebViewFragment) instance).getClass();
    return new WebViewFragmentInjector(component, parentSubcomponent);
  }
}
