package app.ui.listeners

import android.view.View
import app.product3.AboutTitleCell

/**
 * A click on a collapsible title opens or closes its group. The id tells which list asked for it.
 */
class ExpandToggleListener(private val id: Int, private val cell: AboutTitleCell) : View.OnClickListener {

    override fun onClick(view: View) {
        cell.toggleExpanded()
    }
}
