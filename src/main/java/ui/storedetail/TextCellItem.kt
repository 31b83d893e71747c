package ui.storedetail

import androidx.annotation.StringRes
import app.databinding.TitleBinding
import com.dorritor.sg.catalogue.R

/**
 * A text row of the store detail list: [text], or the string [textRes] when no text is given.
 * [defaults] is the mask of the arguments the binding leaves out, all of which default to null.
 */
class TextCellItem(
        @Suppress("UNUSED_PARAMETER") defaults: Int,
        @StringRes private val textRes: Int?,
        private val text: String?,
        tag: String
) : TaggedCellItem<TitleBinding>(R.layout.cell_store_detail_text, tag) {

    override fun bind(viewBinding: TitleBinding, position: Int) {
        viewBinding.setTitle(text ?: textRes?.let { viewBinding.root.resources.getString(it) })
    }

}
