/*
 * Creates the activity-level injector for a WebViewActivity: each create call returns a new
 * WebViewInjector holding the app component and that activity.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class WebViewActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WebViewActivitySubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Null throws NullPointerException; an argument of another type throws ClassCastException.
        final WebViewActivity webViewActivity = (WebViewActivity) Objects.requireNonNull(obj);
        return new WebViewInjector(this.component, webViewActivity);
    }
}
