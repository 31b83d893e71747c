/*
 * Fills a RegisterBackInStockDialog's view-model factory and analytics manager from the app
 * component, and gives it its own new ThrottledStateSource.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.product3.RegisterBackInStockDialog;
import dagger.android.AndroidInjector;

public final class RegisterBackInStockDialogMembersInjector implements AndroidInjector<RegisterBackInStockDialog> {
    public final AppComponent appComponent;

    public RegisterBackInStockDialogMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(RegisterBackInStockDialog instance) {
        instance.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        instance.analyticsManager = this.appComponent.analyticsManager.get();
        // Created per inject call rather than taken from the component, so no two dialog instances
        // share this object.
        instance.doubleClickPreventer = new ThrottledStateSource();
    }
}
