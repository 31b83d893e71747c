/*
 * Category built with 3 and "Scan", shared through a single SCAN instance.
 */
package app.config2

internal class ScanTab  : Category(3, "Scan") {
    companion object {
        val SCAN = ScanTab()
    }
}
