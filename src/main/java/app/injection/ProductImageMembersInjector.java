/*
 * Fills a ProductImageFragment's viewModelFactory, double-click guard, videoOkHttpClient and
 * networkStateObserver, using only the held AppComponent and no activity-level component.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.product3.ProductImageFragment;
import dagger.android.AndroidInjector;

public final class ProductImageMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public ProductImageMembersInjector(AppComponent paramAppComponent) {
        this.component = paramAppComponent;
    }


    @Override
    public final void inject(Object target) {
        ProductImageFragment fragment = (ProductImageFragment)target;
        fragment.viewModelFactory = AppComponent.buildInjectorMap(component);
        // A new ThrottledStateSource on each injection gives each fragment its own guard instead
        // of a shared one.
        fragment.doubleClickPreventer = new ThrottledStateSource();
        fragment.videoOkHttpClient = component.cmsListStore.get();
        fragment.networkStateObserver = component.networkStateObserver.get();
    }
}
