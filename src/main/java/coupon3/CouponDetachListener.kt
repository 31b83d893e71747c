/*
 * One-shot RecyclerView listener: when any child detaches, it hands the stored coupon to the
 * owner's view model.
 */
package coupon3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coupon.CouponList2

class CouponDetachListener(private val owner: CouponListFragment, private val item: CouponList2.CouponItem2)
    : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        owner.viewModel.onCouponClick(item)
        // Unregisters itself so the click is forwarded only on the first detach.
        owner.binding.couponList.removeOnChildAttachStateChangeListener(this)
    }

}
