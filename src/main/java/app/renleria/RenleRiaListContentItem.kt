/*
 * Wraps a UserStyleItem as a RenleRiaItem entry for list content.
 */
package app.renleria

import product.UserStyleItem

data class RenleRiaListContentItem(val item: UserStyleItem) : RenleRiaItem()
