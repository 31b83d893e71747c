package coupon3

import com.dorritor.sg.catalogue.R
import app.databinding.ImageBinding
import androidx.databinding.ViewDataBinding

/**
 * Cell showing the coupon placeholder layout.
 */
internal class CouponPlaceholderItem : nn.a_2() {
    override fun f() = R.layout.cell_coupon_placeholder

    /**
     * This cell shows the same static layout at every position and binds no coupon data.
     */
    override fun y(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as ImageBinding
        binding.q()
    }
}
