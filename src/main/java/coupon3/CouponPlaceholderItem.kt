package coupon3

import com.dorritor.sg.catalogue.R
import app.databinding.ImageBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * Cell showing the coupon placeholder layout.
 */
internal class CouponPlaceholderItem : BindableItem<c1.v_2>() {
    override fun getLayout() = R.layout.cell_coupon_placeholder

    /**
     * This cell shows the same static layout at every position and binds no coupon data.
     */
    override fun bind(viewBinding: c1.v_2, position: Int) {
        val binding = viewBinding as ImageBinding
        binding.q()
    }
}
