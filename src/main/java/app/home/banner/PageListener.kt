/*
 * Callbacks for a page being selected and scrolled, with pixel offset.
 */
package app.home.banner

interface PageListener {

    /**
     * 選択されたとき
     */
    fun onPageSelected()

    /**
     * スクロールしたとき
     */
    fun onPageScrolled(
        position: Int,
        positionOffsetPixels: Int
    )
}
