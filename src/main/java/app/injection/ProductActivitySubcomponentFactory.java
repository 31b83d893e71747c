/*
 * Creates a new ProductActivitySubcomponent for each ProductActivity and gives it both the app
 * component and the activity instance.
 */
package app.injection;

import com.dorritor.ja.catalogue.view.mobile.product.ProductActivity;
import dagger.android.AndroidInjector;

public final class ProductActivitySubcomponentFactory implements AndroidInjector.Factory<ProductActivity> {
    public final AppComponent component;

    public ProductActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(ProductActivity seedInstance) {
        // The seed instance is passed through, so each subcomponent is tied to the one activity it
        // was created for.
        return new ProductActivitySubcomponent(component, seedInstance);
    }
}
