// Stand-in for FragNav (com.ncapdevi.fragnav.tabhistory), which no registry reached here serves:
// keeps the order in which tabs were visited, each tab once. Back first pops the current tab's
// stack; at its root it switches to the tab visited before.
package com.ncapdevi.fragnav.tabhistory

import android.os.Bundle
import com.ncapdevi.fragnav.FragNavPopController
import com.ncapdevi.fragnav.FragNavTransactionOptions

class UniqueTabHistoryController(
    private val fragNavPopController: FragNavPopController,
    private val fragNavSwitchController: FragNavSwitchController
) : FragNavTabHistoryController {

    private val tabHistory = ArrayList<Int>()

    override fun popFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions?): Boolean {
        val popped = fragNavPopController.tryPopFragments(popDepth, transactionOptions)
        if (popped >= popDepth) {
            return true
        }
        // The current tab is at its root: go back to the tab visited before it, if any.
        if (tabHistory.size > 1) {
            tabHistory.removeAt(tabHistory.size - 1)
            fragNavSwitchController.switchTab(tabHistory[tabHistory.size - 1])
            return true
        }
        return popped > 0
    }

    override fun switchTab(index: Int) {
        tabHistory.remove(index)
        tabHistory.add(index)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putIntegerArrayList(EXTRA_TAB_HISTORY, tabHistory)
    }

    override fun restoreFromBundle(savedInstanceState: Bundle?) {
        val saved = savedInstanceState?.getIntegerArrayList(EXTRA_TAB_HISTORY) ?: return
        tabHistory.clear()
        tabHistory.addAll(saved)
    }

    private companion object {
        const val EXTRA_TAB_HISTORY = "UniqueTabHistoryController:tabHistory"
    }
}
