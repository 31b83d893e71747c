/*
 * Sets a StylingDetailActivity's androidInjector by asking the AppComponent for its activity
 * injector on every call; any other argument type throws ClassCastException.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.product.styling.StylingDetailActivity;
import dagger.android.AndroidInjector;

public final class StylingDetailMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public StylingDetailMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object object) {
        ((StylingDetailActivity) object).androidInjector = this.component.activityInjector();
    }
}
