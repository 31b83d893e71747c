package app.ui

/** A screen that takes the back key itself; true when it did. */
interface BackPressConsumer {
    fun handlesBackPress(): Boolean
}
