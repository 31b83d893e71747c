package ui.storedetail

import androidx.annotation.StringRes
import app.databinding.AbstractTextInputBinding
import com.dorritor.sg.catalogue.R

/**
 * A subtitle row above a block of the store detail list. Without a tag the title string tells
 * the headers apart. [defaults] is the mask of the arguments the binding leaves out.
 */
class HeaderCellItem(
        @Suppress("UNUSED_PARAMETER") defaults: Int,
        @StringRes private val textRes: Int,
        tag: String?
) : TaggedCellItem<AbstractTextInputBinding>(R.layout.cell_store_detail_subtitle, tag ?: textRes.toString()) {

    override fun bind(viewBinding: AbstractTextInputBinding, position: Int) {
        viewBinding.setText(viewBinding.root.resources.getString(textRes))
    }

}
