/*
 * Creates the members injector for a WebViewFragment2: create checks the target's type and
 * non-nullness, then returns a new ProductListTabWebViewMembersInjector bound to the stored
 * components rather than to the target.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.webview.WebViewFragment2;

public final class ActivityInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent appComponent;
    public final StartupConsentActivityComponent module;

    public ActivityInjectorFactory(AppComponent appComponent, StartupConsentActivityComponent module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object target) {
        WebViewFragment2 data = (WebViewFragment2) target;
        // Casting null does not throw, so this call is the step that rejects a null target, with
        // NullPointerException.
        Objects.requireNonNull(data);
        return new ProductListTabWebViewMembersInjector(appComponent, module);
    }
}
