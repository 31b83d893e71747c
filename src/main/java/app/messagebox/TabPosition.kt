package app.messagebox

/**
 * The message box's tabs by their place in the tab bar (MessageListFragment lists For you, What's
 * new, then Order status), with the label the tab's click is tracked under.
 */
enum class TabPosition(val position: Int, val label: String) {
    FOR_YOU(0, "ForYou"),
    WHATS_NEW(1, "WhatsNew"),
    ORDER_STATUS(2, "OrderStatus")
}
