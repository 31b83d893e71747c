/*
 * Two callbacks, one for showing a panel and one for hiding it.
 */
package app.home.banner

interface PanelControls {
    fun onShow()
    fun onHide()
}
