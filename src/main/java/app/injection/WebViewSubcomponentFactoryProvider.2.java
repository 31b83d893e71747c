package app.injection;

import javax.inject.Provider;

public final class WebViewSubcomponentFactoryProvider implements Provider<Object> {
  public final ProductSearchComponent component;

  public WebViewSubcomponentFactoryProvider(ProductSearchComponent component) {
    this.component = component;
  }

  /**
   * Builds a new factory per call from the product-search component's fields.
   */
  @Override
  public Object get() {
    return new WebViewSubcomponentFactory(component.component, component.self);
  }
}
