/*
 * Layout data entry that holds only a total item count.
 */
package app.product2

import androidx.fragment.app.ProductListLayoutData

data class SortData(val totalCount: Int) : ProductListLayoutData()
