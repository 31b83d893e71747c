/*
 * Checks that its argument is a non-null StylingDetailActivity, then returns a new
 * StylingDetailMembersInjector tied to the stored AppComponent.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.product.styling.StylingDetailActivity;
import dagger.android.AndroidInjector;

public final class StylingDetailInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StylingDetailInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object object) {
        ((StylingDetailActivity) object).getClass();
        // The activity is not passed on; the injector's inject receives it later.
        return new StylingDetailMembersInjector(this.component);
    }
}
