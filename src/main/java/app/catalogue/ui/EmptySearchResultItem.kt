/*
 * A Groupie item that shows a no-results message in cell_list_empty. It passes the string resource
 * id through setCount on a CountTextBinding, and throws if the layout yields another binding type.
 */
package app.catalogue.ui

import androidx.databinding.ViewDataBinding
import app.databinding.CountTextBinding
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.sg.catalogue.R

class EmptySearchResultItem : BindableItem<ViewDataBinding>() {
    val messageRes: Int = R.string.text_no_product_search_result

    override fun getLayout(): Int = R.layout.cell_list_empty

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as CountTextBinding).setCount(messageRes)
    }
}
