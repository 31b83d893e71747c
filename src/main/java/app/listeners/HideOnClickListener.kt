package app.listeners

import android.view.View
import app.search.filter.FlagCheckboxItem

/**
 * A click listener whose [kind] tells what [target] is; [binding] is the clicked row's binding.
 * Kind 4: a flag checkbox of the search filter, which flips its flag.
 */
class HideOnClickListener(private val binding: Any, private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> (target as FlagCheckboxItem).toggle()
        }
    }
}
