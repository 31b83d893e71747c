/*
 * Touch handler for a tab that moves the fragment's view pager to the tab's position, unless the
 * touch comes too soon after the previous one.
 */
package app.payment;

import android.view.MotionEvent;
import android.view.View;

import app.databinding2.MainTabsBindingBase;
import util.DrawableUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TabTouchListener implements View.OnTouchListener {
    public final CardTabFragment fragment;
    public final int position;

    public TabTouchListener(CardTabFragment tabFragment, int i) {
        this.fragment = tabFragment;
        this.position = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = CardTabFragment.DEFAULT_TAB;
        CardTabFragment tabFragment = this.fragment;
        Intrinsics.checkNotNullParameter(tabFragment, "this$0");
        if (!DrawableUtils.isRapidClick()) {
            MainTabsBindingBase mainTabsBindingBase = tabFragment.binding;
            if (mainTabsBindingBase != null) {
                // binding must be assigned before the first touch; otherwise an exception is
                // thrown here.
                mainTabsBindingBase.viewPager.setCurrentItem(this.position);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Returning true consumes every touch event, including ignored rapid ones, so the view's
        // own touch and click handling never runs. The page switch is attempted for each event
        // passed in, such as down and up, since the action is not checked.
        return true;
    }
}
