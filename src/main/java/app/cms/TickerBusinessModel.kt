/*
 * Non-null ticker URL and message paired with a GA category and label.
 */
package app.cms

data class TickerBusinessModel(
        val url: String,
        val messageOne: String,
        val gaCategory: String,
        val gaLabel: String
)
