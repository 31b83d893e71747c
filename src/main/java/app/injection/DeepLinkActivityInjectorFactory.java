/*
 * Creates a DeepLinkActivityInjector for each DeepLinkActivity, binding the activity to the shared
 * AppComponent. Unlike the fragment factories, which only null-check their target, this injector
 * keeps the activity itself.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class DeepLinkActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public DeepLinkActivityInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        DeepLinkActivity deepLinkActivity = (DeepLinkActivity) obj;
        // A null activity is rejected with NullPointerException here, before it could be stored in
        // the new injector.
        Objects.requireNonNull(deepLinkActivity);
        return new DeepLinkActivityInjector(this.appComponent, deepLinkActivity);
    }
}
