/*
 * Each create() call returns a new ScreenMembersInjector2 for a WebViewFragment target, built from
 * the held AppComponent and HomeActivityComponent.
 */
package app.injection;

import app.webview.WebViewFragment;
import dagger.android.AndroidInjector;

public final class HomeWebViewSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final HomeActivityComponent module;

    public HomeWebViewSubcomponentFactory(AppComponent paramAppComponent, HomeActivityComponent paramHomeActivityComponent) {
        this.component = paramAppComponent;
        this.module = paramHomeActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        // A target of another type throws ClassCastException here.
        WebViewFragment fragment = (WebViewFragment)target;
        return new ScreenMembersInjector2(this.component, this.module);
    }
}
