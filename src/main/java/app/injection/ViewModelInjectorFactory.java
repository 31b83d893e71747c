/*
 * Returns a new OrderMembersInjector for each WebViewFragment under the product search component,
 * with the app component and that component.
 */
package app.injection;

import app.webview.WebViewFragment;
import java.util.Objects;

public final class ViewModelInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final ProductSearchComponent module;

    public ViewModelInjectorFactory(AppComponent appComponent, ProductSearchComponent productSearchComponent) {
        this.appComponent = appComponent;
        this.module = productSearchComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // Fails with ClassCastException or NullPointerException before any injector is made.
        Objects.requireNonNull((WebViewFragment) o);
        return new OrderMembersInjector(this.appComponent, this.module);
    }
}
