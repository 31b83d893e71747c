/*
 * Creates a WebViewFragment2Injector for each WebViewFragment2, passing on the app component and
 * the PersonalizedStoreActivitySubcomponent this factory was made with.
 */
package app.injection;

import app.webview.WebViewFragment2;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WebViewFragment2InjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public final PersonalizedStoreActivitySubcomponent parent;

  public WebViewFragment2InjectorFactory(AppComponent component, PersonalizedStoreActivitySubcomponent parent) {
    this.component = component;
    this.parent = parent;
  }

  @Override
  public final AndroidInjector create(Object id) {
    // Null throws NullPointerException and any other type throws ClassCastException, before an
    // injector is built.
    Objects.requireNonNull((WebViewFragment2) id);
    return new WebViewFragment2Injector(component, parent);
  }
}
