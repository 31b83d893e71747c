package ui.storedetail

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.databinding.ItemHeaderBinding
import com.dorritor.sg.catalogue.R

/**
 * A contact row of the store detail list: an icon, the text (or the placeholder when the text is
 * blank), an optional note above it, and a tap that runs [clickHandler].
 */
class ContactCellItem(
        private val clickHandler: (() -> Unit)?,
        private val text: String?,
        @DrawableRes private val icon: Int,
        @StringRes private val placeholder: Int?,
        @StringRes private val note: Int?,
        tag: String
) : TaggedCellItem<ItemHeaderBinding>(R.layout.cell_store_detail_text_icon, tag) {

    /**
     * The form the store detail binding calls without a note; [defaults] is the mask of the
     * arguments it leaves out, all of which default to null.
     */
    constructor(
            clickHandler: (() -> Unit)?,
            text: String?,
            @DrawableRes icon: Int,
            @StringRes placeholder: Int?,
            tag: String,
            @Suppress("UNUSED_PARAMETER") defaults: Int
    ) : this(clickHandler, text, icon, placeholder, null, tag)

    override fun bind(viewBinding: ItemHeaderBinding, position: Int) {
        val resources = viewBinding.root.resources
        viewBinding.setPrimaryText(note?.let { resources.getString(it) })
        viewBinding.setSecondaryText(
                text?.takeIf { it.isNotBlank() } ?: placeholder?.let { resources.getString(it) })
        viewBinding.setCount(icon)
        viewBinding.setClickHandler(clickHandler?.let { Runnable { it() } })
    }

}
