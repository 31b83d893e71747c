/*
 * Groupie item that binds one coupon to an OrderDetailBinding. Row identity is the memberCouponId,
 * and row content is the whole item. Binding applies the shared detail or no-detail ConstraintSet
 * according to isShowingDetails, then sets the data and loads the image.
 */
package coupon3

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import coupon.CouponList2
import app.coupon2.CouponViewModel
import app.databinding.OrderDetailBinding
import app.ui.loadImageWithDefaults
import androidx.databinding.ViewDataBinding

/**
 * Displays a single coupon.
 */
internal class CouponCell(
        private val item: CouponList2.CouponItem2,
        private val viewModel: CouponViewModel,
        private val detailConstraints: ConstraintSet,
        private val noDetailConstraints: ConstraintSet)
    : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.cell_coupon

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Compares the whole item with ==, so a change to any of its fields makes the adapter
        // rebind the row.
        return other is CouponCell && other.item == item
    }

    override fun isSameAs(other: Item<*>): Boolean {
        if (other is CouponCell) {
            // Identity uses memberCouponId alone, so an updated copy of the same coupon keeps its
            // row instead of being removed and re-added.
            return other.item.memberCouponId == item.memberCouponId
        }
        return false
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        // Throws if cell_coupon does not inflate to an OrderDetailBinding.
        val binding = viewBinding as OrderDetailBinding

        val isExpanded = item.isShowingDetails

        binding.rowRoot.run {
            if (isExpanded) {
                // The detail ConstraintSet is shared and mutated here. The coupon_use visibility
                // must therefore be set on every expanded bind, or the previous coupon's value
                // would carry over.
                val visibility = if (item.environments.contains(CouponList2.Environment2.STORE)) View.VISIBLE else View.GONE
                detailConstraints.getConstraint(R.id.coupon_use).propertySet.visibility = visibility
                detailConstraints.applyTo(this)
            } else {
                noDetailConstraints.applyTo(this)
            }
        }

        binding.setOrderItem(item)
        binding.setStatusModel(viewModel)
        loadImageWithDefaults(binding.arrowView, item.imageUrl,
                placeholderRes = R.drawable.coupon_placeholder,
                fallbackRes = R.drawable.coupon_placeholder)
    }
}
