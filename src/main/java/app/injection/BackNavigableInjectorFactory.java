package app.injection;

import app.payment.ui.BackNavigable;
import dagger.android.AndroidInjector;

/**
 * Handles BackNavigable targets. Each new BackNavigableMembersInjector gets only the app
 * component.
 */
public final class BackNavigableInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BackNavigableInjectorFactory(AppComponent appComponent, ProductDetailActivityComponent productDetailActivityComponent) {
        this.component = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object backNavigable) {
        ((BackNavigable) backNavigable).getClass();
        return new BackNavigableMembersInjector(this.component);
    }
}
