/*
 * Creates the injector used for a WebViewFragment2 under the review list subcomponent. After the
 * type and null checks, create returns a new ReviewActivityMembersInjector holding the
 * AppComponent and the ReviewListSubcomponent given at construction.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import app.webview.WebViewFragment2;

public final class ReviewListWebViewInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent appComponent;
    public final ReviewListSubcomponent reviewListSubcomponent;

    public ReviewListWebViewInjectorFactory(AppComponent appComponent, ReviewListSubcomponent reviewListSubcomponent) {
        this.appComponent = appComponent;
        this.reviewListSubcomponent = reviewListSubcomponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        WebViewFragment2 data = (WebViewFragment2) target;
        Objects.requireNonNull(data);

        return new ReviewActivityMembersInjector(appComponent, reviewListSubcomponent);
    }
}
