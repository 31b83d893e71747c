package app.injection;

import app.product3.ReviewReportDialogFragment;
import dagger.android.AndroidInjector;

/**
 * Each create call returns a new ReviewReportDialogFragmentInjector built from the app component alone.
 */
public final class ShippingSubcomponentFactory implements AndroidInjector.Factory<ReviewReportDialogFragment> {
    public final AppComponent component;

    public ShippingSubcomponentFactory(AppComponent component,
            ProductActivitySubcomponent productSubcomponent) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(ReviewReportDialogFragment seedInstance) {
        return new ReviewReportDialogFragmentInjector(component);
    }
}
