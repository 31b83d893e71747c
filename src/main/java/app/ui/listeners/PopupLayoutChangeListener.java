/*
 * Reacts to layout changes of a view by reading the current query value from a product list tab's
 * view model and passing it to that fragment's update method. The switch has only a default
 * branch, so every type value behaves the same and the target must always be a
 * ProductListTabFragment.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.PopupWindow;

import productlist.ProductListTabFragment;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.IqBaseViewModel;

/**
 * Refreshes the chat button of a product list tab on each layout change.
 */
public final class PopupLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int type;
    public final Object target;

    public PopupLayoutChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            default:
                ProductListTabFragment productListTabFragment = (ProductListTabFragment) target;
                ProductListTabFragment.Companion companion = ProductListTabFragment.Companion;
                Intrinsics.checkNotNullParameter(productListTabFragment, "this$0");
                IqBaseViewModel iqBaseViewModel = productListTabFragment.tabListVm;
                // tabListVm must be assigned before the first layout change that reaches this
                // listener, otherwise UninitializedPropertyAccessException is thrown.
                if (iqBaseViewModel != null) {
                    productListTabFragment.updateIxtaVoButton(iqBaseViewModel.getQuery().getValue());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tabListVm");
                    throw null;
                }
        }
    }
}
