/*
 * Passes a similar product's check box toggle on to the scroll view's listener, together with the
 * product bound to that row.
 */
package similarproducts

import android.widget.CompoundButton
import app.databinding.SimilarProductBinding
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView

/** Reports a similar product's check box change to the table's click listener. */
class SimilarProductCheckedChangeListener(
    private val scrollView: SimilarProductHorizontalScrollView,
    private val binding: SimilarProductBinding
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // A row whose binding holds no product yet is ignored.
        val product = binding.viewModel ?: return
        // isChecked is not passed on, and nothing happens when no listener is set.
        scrollView.onClickSimilarProductListener?.onProductSelectionChanged(product)
    }
}
