package app.ui.listeners;

import android.view.View;
import android.widget.PopupWindow;

import productlist.ProductListTabFragment;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.IqBaseViewModel;

/**
 * Dispatches on type: 0 keeps the control view's popup placed, and any other value refreshes the
 * chat button of a product list tab.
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
            case 0:
                androidx.media3.ui.c_2 controlView = (androidx.media3.ui.c_2) target;
                controlView.getClass();
                // Reposition the open popup only when the view's size changed
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    PopupWindow popupWindow = controlView.D;
                    if (popupWindow.isShowing()) {
                        // r() runs before the popup's width and height are read for the offsets.
                        controlView.r();
                        // The popup's right edge sits E from the right, and its bottom edge sits E
                        // above the view. For a 1080 wide view, a 400 by 300 popup and E 12, the
                        // offsets are (668, -312). -1 keeps the current size.
                        popupWindow.update(view, (controlView.getWidth() - popupWindow.getWidth()) - controlView.E, (-popupWindow.getHeight()) - controlView.E, -1, -1);
                        return;
                    }
                    return;
                }
                return;
            default:
                ProductListTabFragment productListTabFragment = (ProductListTabFragment) target;
                ProductListTabFragment.Companion companion = ProductListTabFragment.Companion;
                Intrinsics.checkNotNullParameter(productListTabFragment, "this$0");
                IqBaseViewModel iqBaseViewModel = productListTabFragment.tabListVm;
                // The query is read again on every layout change. An unassigned tabListVm throws.
                if (iqBaseViewModel != null) {
                    productListTabFragment.updateIxtaVoButton(iqBaseViewModel.getQuery());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tabListVm");
                    throw null;
                }
        }
    }
}
