/*
 * Defers one of three actions posted as a Runnable: kind 4 replaces the locally stored coupons
 * with a merged list, kind 5 shows or hides a card layout in a fragment based on a Boolean, and
 * every other kind records a LIKE on a review through the product-detail view model. The
 * constructor captures receiver, selector and payload, and run casts them to the types the chosen
 * branch expects.
 */
package tasks;

import android.view.View;
import coupon2.CouponLocalStore;
import app.review2.ReviewAction;
import kotlin.jvm.internal.Intrinsics;
import app.databinding2.ListRefreshBindingBase;
import app.payment.CardListFragment;
import app.productdetail.ProductDetailViewModel2;
import review.ReviewItem;

import com.quamenix.data.coupon.entity.CouponItem;

import io.objectbox.Box;

import java.util.List;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, on two captured values.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Only 4 and 5 have their own branches; any other value reaches the default LIKE branch, so
     * target must then be a ProductDetailViewModel2.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * TaskRunnable constructor.
     * @param super_class first captured value
     * @param super_type kind of action to run
     * @param super_obj second captured value
     */
    public TaskRunnable(Object super_class, int super_type, Object super_obj) {
        // Argument order is (target, kind, argument), not the order the fields are declared in.
        kind = super_type;
        target = super_class;
        argument = super_obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                CouponLocalStore couponLocalStore = (CouponLocalStore) target;
                List mergedCoupons = (List) argument;
                Intrinsics.checkNotNullParameter(couponLocalStore, "this$0");
                Intrinsics.checkNotNullParameter(mergedCoupons, "$mergedCoupons");
                Box<CouponItem> box = couponLocalStore.getCouponBox();
                // Clearing before put leaves the box holding exactly the merged list; swapping
                // these two calls would delete the coupons just written.
                box.removeAll();
                box.put(mergedCoupons);
                return;
            case 5:
                CardListFragment cardListFragment = (CardListFragment) target;
                Boolean bool = (Boolean) argument;
                Intrinsics.checkNotNullParameter(cardListFragment, "this$0");
                ListRefreshBindingBase binding = cardListFragment.getBinding();
                // Checks the Boolean before it is unboxed, so a null payload fails with a named
                // null check instead of an unboxing error.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True hides the layout with GONE, which also frees its space, and false shows it;
                // for example, an argument of Boolean.TRUE leaves card2Layout GONE.
                binding.card2Layout.setVisibility(bool.booleanValue() ? View.GONE : View.VISIBLE);
                return;
            default:
                ProductDetailViewModel2 viewModel = (ProductDetailViewModel2) target;
                ReviewItem reviewItem = (ReviewItem) argument;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(reviewItem, "$item");
                viewModel.submitFeedback(reviewItem, ReviewAction.LIKE);
                return;
        }
    }
}
