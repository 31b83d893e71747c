/*
 * Returns a ProfileMembersInjector2 for each WebViewFragment shown within the product activity,
 * passing on the app component and product activity subcomponent.
 */
package app.injection;

import app.webview.WebViewFragment;
import java.util.Objects;

public final class PresenterInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final ProductActivitySubcomponent module;

    public PresenterInjectorFactory(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.appComponent = appComponent;
        this.module = productActivitySubcomponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // Rejects null and any non-WebViewFragment before the injector is built.
        Objects.requireNonNull((WebViewFragment) o);
        return new ProfileMembersInjector2(this.appComponent, this.module);
    }
}
