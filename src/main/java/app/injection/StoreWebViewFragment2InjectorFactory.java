package app.injection;

import app.webview.WebViewFragment2;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class StoreWebViewFragment2InjectorFactory implements AndroidInjector.Factory<WebViewFragment2> {
    public final AppComponent appComponent;
    public final ActivityComponent component;

    public StoreWebViewFragment2InjectorFactory(AppComponent appComponent, ActivityComponent component) {
        this.appComponent = appComponent;
        this.component = component;
    }

    @Override
    public final AndroidInjector<WebViewFragment2> create(WebViewFragment2 module) {
        // Null throws NullPointerException; each call returns a new AccountMembersInjector built
        // from both components.
        Objects.requireNonNull(module);
        return new AccountMembersInjector(appComponent, component);
    }
}
