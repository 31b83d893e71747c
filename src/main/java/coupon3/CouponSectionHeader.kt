/*
 * Groupie header item for a coupon section. It shows a label, an index value and an optional
 * annotation, and defers a width calculation until the root has been measured.
 */
package coupon3

import com.dorritor.sg.catalogue.R
import app.databinding.ThreeTextBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import androidx.core.view.isVisible
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.ViewDataBinding

internal class CouponSectionHeader(private val label: String,
                                   private val indexOfBellMark: Int,
                                   private val annotation: String = "")
    : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.cell_coupon_section_header

    /**
     * Derived from the label's hash, so two headers with equal labels get the same stable id.
     */
    override fun getId(): Long = label.hashCode().toLong()

    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other is CouponSectionHeader) {
            // The annotation is left out, so two headers that differ only in annotation count as
            // unchanged and are not rebound.
            return label == other.label && indexOfBellMark == other.indexOfBellMark
        }
        return false
    }

    override fun isSameAs(other: Item<*>): Boolean {
        if (other is CouponSectionHeader) {
            // Identity is the label alone, so a header whose index changes is updated in place.
            return label == other.label
        }
        return false
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as ThreeTextBinding

        // Adjusts the widths once the root view has been measured
        OneShotPreDrawListener.add(binding.root, WidthAdjuster(binding.root, binding))

        binding.setPrice(label)
        binding.setQuantity(indexOfBellMark)
        // An empty annotation, the default, hides the first text view.
        if (annotation.isNotEmpty()) {
            binding.firstText.isVisible = true
            binding.setLabel(annotation)
        } else {
            binding.firstText.isVisible = false
        }
    }


}
