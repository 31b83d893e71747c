package app.config

import app.navigation.ScreenNavigation
import app.screen.ScreenData

/**
 * Screen visibility, refresh and reset of navigation state go through this contract.
 */
interface ScreenNavigator {
    fun reset()
    fun getScreenNavigation(): ScreenNavigation
    fun getScreenData(): ScreenData
    fun setVisible(visible: Boolean)
    fun refresh()
}
