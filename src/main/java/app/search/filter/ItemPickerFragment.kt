package app.search.filter

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.catalogue.ui.SelectableBottomSheet
import com.dorritor.sg.catalogue.R

/**
 * Bottom sheet listing the string options passed in its arguments, under a title that may be empty.
 * The picked position is reported to [listener].
 */
class ItemPickerFragment : SelectableBottomSheet() {
    private val titleArgument by lazy { arguments?.getString("args_title").orEmpty() }

    private val color by lazy { ContextCompat.getColor(requireContext(), R.color.primary_black) }

    lateinit var listener: Listener

    override val title: String get() {
        return titleArgument
    }

    @get:ColorInt
    override val selectedColor: Int get() {
        return color
    }

    override fun onItemSelected(position: Int) {
        // Throws if listener was never assigned. It is called before the sheet dismisses itself.
        listener.onItemSelected(position)
        this.dismiss()
    }

    override val selectedIndex: Int? get() {
        // Returns 0 when the arguments lack this key. Returns null only when there are no
        // arguments.
        return arguments?.getInt("args_initial_position")
    }

    override val items: List<String> get() {
        return arguments?.getStringArray("args_items")?.toList() ?: emptyList()
    }

    fun interface Listener {
        fun onItemSelected(position: Int)
    }
}
