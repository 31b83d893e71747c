/*
 * Wraps a style and its user info as a styling item, and renders the user's height text either in
 * feet and inches or as a plain number.
 */
package app.product

import com.quamenix.data.product.entity.UserInfo

data class UserStyleItem2(
    val styleId: String,
    val imageUrl: String,
    val userInfo: UserInfo
) : ProductStylingItem {
    override val title: String
        get() = imageUrl
    override val subtitle: String
        get() = styleId

    /**
     * With isUS, the height is split by 12 into feet and inches: 70 gives 5'10", 60 gives 5', and
     * 8 gives 8"; zero or unparsable text shows the dash placeholder.
     */
    fun formatHeight(isUS: Boolean): String {
        val info = userInfo
        // The API sends the height as text; a missing or unreadable height counts as zero.
        val height = info.height?.toIntOrNull() ?: 0
        return if (isUS) {
            if (height == 0) {
                "-'-\""
            } else {
                val feet = height / 12
                val feetString = if (feet == 0) {
                    ""
                } else {
                    "$feet'"
                }
                val inch = height % 12
                val inchString = if (inch == 0) {
                    ""
                } else {
                    "$inch\""
                }
                "$feetString$inchString"
            }
        } else {
            // Otherwise the parsed number is printed back, so text such as "070" shows as 70.
            if (height == 0) {
                "-"
            } else {
                height.toString()
            }
        }
    }

    override fun toString(): String =
        "UserStyleItem(styleId=$styleId, imageUrl=$imageUrl, userInfo=$userInfo)"
}
