package app.search.filter

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Posted to an expandable section after its content changed: kind 1 opens it again to the height
 * of the new content, any other kind closes it.
 */
class ExpandRunnable(private val layout: ExpandableLayout, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) layout.expand() else layout.collapse()
    }
}
