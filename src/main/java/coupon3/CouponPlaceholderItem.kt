/*
 * Groupie item for the coupon placeholder layout; binding only flushes pending data-binding work.
 */
package coupon3

import com.dorritor.sg.catalogue.R
import app.databinding.ImageBinding
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * Cell showing the coupon placeholder layout.
 */
internal class CouponPlaceholderItem : BindableItem<ViewDataBinding>() {
    override fun getLayout() = R.layout.cell_coupon_placeholder

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as ImageBinding
        // Applies pending binding values right away instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
