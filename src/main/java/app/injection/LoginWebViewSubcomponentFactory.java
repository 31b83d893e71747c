/*
 * Each create() call returns a new NewWebLoginFragmentInjector for a WebViewFragment target, built
 * from the held AppComponent and NewWebLoginInjector.
 */
package app.injection;

import app.webview.WebViewFragment;
import dagger.android.AndroidInjector;

public final class LoginWebViewSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public final NewWebLoginInjector module;

    public LoginWebViewSubcomponentFactory(AppComponent paramAppComponent, NewWebLoginInjector paramNewWebLoginInjector) {
        this.component = paramAppComponent;
        this.module = paramNewWebLoginInjector;
    }

    @Override
    public final AndroidInjector create(Object target) {
        // A target of another type throws ClassCastException here, before the injector is built.
        WebViewFragment fragment = (WebViewFragment)target;
        return new NewWebLoginFragmentInjector(this.component, this.module);
    }
}
