/*
 * A property callback that, on any change, posts an ItemRefreshTask to the RecyclerView. The
 * review section's header and footer are then rebuilt on the main thread after this callback has
 * returned.
 */
package app.product3

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import app.productdetail.ProductDetailViewModel2

class ColorPropertyListener(
    val holder: ObservableField<*>,
    val view: RecyclerView,
    val presenter: ProductListBuilder,
    val viewModel: ProductDetailViewModel2
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, i: Int) {
        if (sender !is ObservableField<*>) {
            throw IllegalStateException("onPropertyChanged called with sender: ${sender.javaClass.simpleName} which is not holder of listener: $holder")
        }
        // Each change creates and posts its own task, so several changes before the first one runs
        // queue several refreshes.
        val handler = ItemRefreshTask(presenter, viewModel)
        view.post(handler)
    }
}

/** The content state listener, as the product screen names it. */
typealias ContentListCallback = ColorPropertyListener
