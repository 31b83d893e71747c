package app.renleria

import app.product.UserStyleItem2

/**
 * List rows, in the order setStyleHints builds them: header, filter, then hints.
 */
sealed class RenleRiaContent

/**
 * Header item showing the style hint count at the beginning of the list.
 */
object HeaderItem : RenleRiaContent()

/**
 * Style hint filter item
 */
object FilterItem : RenleRiaContent()

data class UserStyleContent(val item: UserStyleItem2) : RenleRiaContent()
