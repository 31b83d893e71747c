package dispatch

import androidx.fragment.app.ProductListLayoutData

/**
 * Single shared instance that adds no members to ProductListLayoutData.
 */
object ViewDispatcher: ProductListLayoutData() {}
