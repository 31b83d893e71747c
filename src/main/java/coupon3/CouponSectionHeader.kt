package coupon3

import com.dorritor.sg.catalogue.R
import app.databinding.ThreeTextBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import extensions.setVisible
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.ViewDataBinding

internal class CouponSectionHeader(private val label: String,
                                   private val quantity: Int,
                                   private val description: String = "")
    : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.cell_coupon_section_header

    /**
     * The stable id comes from the label hash, so two headers with the same label in one list
     * would share an id.
     */
    override fun getId(): Long = label.hashCode().toLong()

    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other is CouponSectionHeader) {
            // Quantity is compared so a count change re-renders the header; description is not
            // compared.
            return label == other.label && quantity == other.quantity
        }
        return false
    }

    override fun isSameAs(other: Item<*>): Boolean {
        if (other is CouponSectionHeader) {
            return label == other.label
        }
        return false
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as ThreeTextBinding

        // Adjusts the widths once the root view has been measured
        OneShotPreDrawListener.add(binding.root, WidthAdjuster(binding.root, binding))

        binding.setPrice(label)
        binding.setQuantity(quantity)
        // An empty description hides the description view.
        if (description.isNotEmpty()) {
            binding.couponDescription.setVisible(true)
            binding.setLabel(description)
        } else {
            binding.couponDescription.setVisible(false)
        }
    }


}
