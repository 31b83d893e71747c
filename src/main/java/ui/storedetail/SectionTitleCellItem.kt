package ui.storedetail

import androidx.annotation.StringRes
import app.databinding.TextValueBinding2
import com.dorritor.sg.catalogue.R

/**
 * The title row of a section of the store detail list. [defaults] is the mask of the arguments
 * the binding leaves out.
 */
class SectionTitleCellItem(
        @Suppress("UNUSED_PARAMETER") defaults: Int,
        @StringRes private val textRes: Int,
        tag: String
) : TaggedCellItem<TextValueBinding2>(R.layout.cell_store_detail_title, tag) {

    override fun bind(viewBinding: TextValueBinding2, position: Int) {
        viewBinding.setText(viewBinding.root.resources.getString(textRes))
    }

}
