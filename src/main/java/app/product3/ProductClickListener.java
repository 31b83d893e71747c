package app.product3;

import android.view.View;

import app.productdetail.ProductDetailViewModel2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two buttons. Action 0 closes the tooltip, and any other value closes the
 * size-assist popup.
 */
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
                    // The tooltip is dismissed before the view model is checked, so it closes even
                    // when productViewModel is unset and the method then throws.
                    fragment.getTooltipPopup().dismiss();
                    ProductDetailViewModel2 viewModel = fragment.productViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productViewModel");
                        throw null;
                    }
                    viewModel.tooltipState.markTooltipShown();
                    return;
                }
            default:
                {
                    ProductFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ProductDetailViewModel2 viewModel = fragment.productViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productViewModel");
                        throw null;
                    }
                    // Here the state and tracking are updated first. With no view model, the popup
                    // is never dismissed.
                    viewModel.sizeAssistVisible.set(false);
                    viewModel.sizeAssistTracker.trackClose();
                    fragment.getSizeAssistPopup().dismiss();
                    return;
                }
        }
    }
}
