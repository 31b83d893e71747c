/*
 * A single shared ProductListLayoutData instance with nothing added to it.
 */
package app.product2

import androidx.fragment.app.ProductListLayoutData

object BlankFragment : ProductListLayoutData()
