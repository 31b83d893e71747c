/*
 * Each get call wraps the app component's webViewComponent field in a new
 * WebViewActivitySubcomponentFactory; the field is read at call time, not at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class WebViewActivitySubcomponentFactoryProvider implements Provider<Object> {
   public final AppComponent component;

   public WebViewActivitySubcomponentFactoryProvider(AppComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return new WebViewActivitySubcomponentFactory(component.webViewComponent);
   }
}
