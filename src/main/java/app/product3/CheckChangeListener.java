/*
 * Keeps the favourite check box of a product item unticked while the item's view model reports low
 * stock, reacting to every checked-state change.
 */
package app.product3;

import android.widget.CompoundButton;

import app.databinding.ProductItemBinding6;
import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RecommendationItem owner;
    public final ProductItemBinding6 viewBinding;

    public CheckChangeListener(RecommendationItem recommendationItem, ProductItemBinding6 productItemBinding6) {
        this.owner = recommendationItem;
        this.viewBinding = productItemBinding6;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        RecommendationItem owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ProductItemBinding6 viewBinding = this.viewBinding;
        Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
        // The new state z is ignored and the low-stock test alone decides. setChecked(false) on a
        // box that is already unticked does not notify listeners again, so this cannot loop.
        if (owner.getViewModel().isStockLow()) {
            viewBinding.favoriteCheckBox.setChecked(false);
        }
    }
}
