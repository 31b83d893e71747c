package app.injection;

import dagger.android.AndroidInjector;
import app.webview.WebViewFragment2;

/**
 * Creates a WebFragmentInjector per fragment with this factory's app and product activity
 * components.
 */
public final class ProductWebViewFragment2InjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final ProductActivitySubcomponent module;

    public ProductWebViewFragment2InjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.appComponent = appComponent;
        this.module = productActivitySubcomponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        WebViewFragment2 webViewFragment2 = (WebViewFragment2) obj;
        // A null fragment throws NullPointerException here, before an injector is built.
        webViewFragment2.getClass();
        return new WebFragmentInjector(this.appComponent, this.module);
    }
}
