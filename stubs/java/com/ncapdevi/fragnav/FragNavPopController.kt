// Stand-in for FragNav (com.ncapdevi.fragnav): pops fragments off the current tab's stack and
// tells how many it popped.
package com.ncapdevi.fragnav

interface FragNavPopController {
    fun tryPopFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions?): Int
}
