// Stand-in for FragNav (com.ncapdevi.fragnav.tabhistory): what back does across tabs. The plain
// one only pops the current tab's stack.
package com.ncapdevi.fragnav.tabhistory

import android.os.Bundle
import com.ncapdevi.fragnav.FragNavPopController
import com.ncapdevi.fragnav.FragNavTransactionOptions

interface FragNavTabHistoryController {
    fun popFragment(transactionOptions: FragNavTransactionOptions?): Boolean = popFragments(1, transactionOptions)

    fun popFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions?): Boolean

    fun switchTab(index: Int)

    fun onSaveInstanceState(outState: Bundle) {}

    fun restoreFromBundle(savedInstanceState: Bundle?) {}
}

class CurrentTabHistoryController(private val fragNavPopController: FragNavPopController) : FragNavTabHistoryController {
    override fun popFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions?): Boolean =
        fragNavPopController.tryPopFragments(popDepth, transactionOptions) > 0

    override fun switchTab(index: Int) {}
}
