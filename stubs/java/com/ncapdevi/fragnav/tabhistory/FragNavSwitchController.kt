// Stand-in for FragNav (com.ncapdevi.fragnav.tabhistory): switches to a tab when the tab history
// goes back to it.
package com.ncapdevi.fragnav.tabhistory

interface FragNavSwitchController {
    fun switchTab(index: Int)
}
