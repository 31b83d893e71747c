/*
 * Fills the four injected fields of a PromotionalInfoBannerDialog. Three values come from
 * providers on the app component, and the navigator is built by the product activity subcomponent.
 */
package app.injection;

import app.product3.PromotionalInfoBannerDialog;
import dagger.android.AndroidInjector;

public final class AppMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final ProductActivitySubcomponent module;

    public AppMembersInjector(AppComponent appComponent, ProductActivitySubcomponent productActivitySubcomponent) {
        this.component = appComponent;
        this.module = productActivitySubcomponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any other type, so this injector must only be
        // used for that dialog.
        PromotionalInfoBannerDialog promotionalInfoBannerDialog = (PromotionalInfoBannerDialog) obj;
        promotionalInfoBannerDialog.tracker = this.component.firebaseAnalyticsManager.get();
        // buildSessionDependencies runs once for each injection, so each dialog gets its own
        // navigator call.
        promotionalInfoBannerDialog.navigator = this.module.buildSessionDependencies();
        promotionalInfoBannerDialog.productRouter = this.component.appConfig.get();
        promotionalInfoBannerDialog.imageLoader = this.component.endpoint.get();
    }
}
