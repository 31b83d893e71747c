// Stand-in for FragNav (com.ncapdevi.fragnav.tabhistory): the navigation strategy in which back,
// at the root of a tab, returns to the tab visited before it, each tab counted once.
package com.ncapdevi.fragnav.tabhistory

open class NavigationStrategy

class CurrentTabStrategy : NavigationStrategy()

class UniqueTabHistoryStrategy(val fragNavSwitchController: FragNavSwitchController) : NavigationStrategy()
