/*
 * For each WebViewFragment passed to create, returns a new
 * AccountRegistrationWebViewFragmentInjector built from the app component and the
 * DispatchingActivityInjector this factory holds.
 */
package app.injection;

import app.webview.WebViewFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WebViewFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final DispatchingActivityInjector parent;

  public WebViewFragmentInjectorFactory(AppComponent component, DispatchingActivityInjector parent) {
    this.component = component;
    this.parent = parent;
  }

  @Override
  public final AndroidInjector create(Object id) {
    // A null or non-WebViewFragment argument throws here, so no injector is built for it.
    Objects.requireNonNull((WebViewFragment) id);
    return new AccountRegistrationWebViewFragmentInjector(component, parent);
  }
}
