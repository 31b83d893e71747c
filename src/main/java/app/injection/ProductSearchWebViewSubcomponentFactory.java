/*
 * Each create() call returns a new DialogMembersInjector for a WebViewFragment2 target, built from
 * the held AppComponent and ProductSearchComponent.
 */
package app.injection;

import app.webview.WebViewFragment2;
import dagger.android.AndroidInjector;

public final class ProductSearchWebViewSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final ProductSearchComponent module;

    public ProductSearchWebViewSubcomponentFactory(AppComponent paramAppComponent, ProductSearchComponent paramProductSearchComponent) {
        this.component = paramAppComponent;
        this.module = paramProductSearchComponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        // A target of another type throws ClassCastException here, before the injector is built.
        WebViewFragment2 fragment = (WebViewFragment2) target;
        return new DialogMembersInjector(this.component, this.module);
    }
}
