/*
 * Each get call returns a new NotificationSubcomponentFactory wired with the captured
 * ProductSearchComponent's component and self fields, so notification injection runs within that
 * product search graph.
 */
package app.injection;

import javax.inject.Provider;

public final class NotificationSubcomponentFactoryProvider implements Provider<Object> {
    public final ProductSearchComponent component;

    public NotificationSubcomponentFactoryProvider(ProductSearchComponent productSearchComponent) {
        this.component = productSearchComponent;
    }

    @Override
    public final Object get() {
        ProductSearchComponent productSearchComponent = this.component;
        return new NotificationSubcomponentFactory(productSearchComponent.component, productSearchComponent.self);
    }
}
