package app.product2

import androidx.fragment.app.x_2

/**
 * Generated equals and hashCode use totalCount alone.
 */
data class SortData(val totalCount: Int) : x_2()
