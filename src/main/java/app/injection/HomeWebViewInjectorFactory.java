/*
 * Used on the home activity's side. Each create call type-checks a WebViewFragment2 and builds a
 * fresh injector from the app component together with the HomeActivityComponent.
 */
package app.injection;

import app.webview.WebViewFragment2;
import dagger.android.AndroidInjector;

/**
 * Creates a WebViewFragment2MembersInjector for WebViewFragment2 and passes the home activity component
 * on.
 */
public final class HomeWebViewInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public final HomeActivityComponent homeActivityComponent;

    /**
     * The home activity component is kept so that each injector it creates reaches that activity's
     * bindings.
     */
    public HomeWebViewInjectorFactory(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.component = appComponent;
        this.homeActivityComponent = homeActivityComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object webViewFragment2) {
        ((WebViewFragment2) webViewFragment2).getClass();
        // A new injector per fragment; the two components are shared by reference.
        return new WebViewFragment2MembersInjector(this.component, this.homeActivityComponent);
    }
}
