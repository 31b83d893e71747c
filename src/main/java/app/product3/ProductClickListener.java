/*
 * Click handler for two product-page popups, chosen by the action code. Code 0 closes the size
 * chart popup and records size assistance as seen. Any other code locks the page state and closes
 * the my-size popup. ScrollChangeListener reads the locked flag and stops showing or hiding the
 * my-size popup while it is set.
 */
package app.product3;

import android.view.View;

import app.productdetail.ProductDetailViewModel2;
import kotlin.jvm.internal.Intrinsics;

public final class ProductClickListener implements View.OnClickListener {
    public final ProductFragment fragment;
    public final int action;

    public ProductClickListener(ProductFragment productFragment, int action) {
        this.fragment = productFragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    ProductFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The popup is dismissed before the view model check, so it closes even when
                    // productViewModel is not yet set; the call then throws
                    // UninitializedPropertyAccessException.
                    fragment.getSizeChartBalloon().dismiss();
                    ProductDetailViewModel2 viewModel = fragment.productViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productViewModel");
                        throw null;
                    }
                    viewModel.sizeAssistStore.markSeen();
                    return;
                }
            default:
                {
                    ProductFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ProductDetailViewModel2 viewModel = fragment.productViewModel;
                    // In this branch the view model check comes first, so an unset
                    // productViewModel throws before the popup is touched.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productViewModel");
                        throw null;
                    }
                    // Here the state is updated first: scrolling shows the popup again only after
                    // the page resumes. With no view model, the popup is never dismissed.
                    viewModel.isLockedState().set(true);
                    fragment.getMySizeBalloon().dismiss();
                    return;
                }
        }
    }
}
