package app.config2

/**
 * A bottom-navigation tab of the home screen. index is the tab's position in the menu and in the
 * tab stack; label is sent with the tab's analytics event.
 */
abstract class Category(val index: Int, val label: String?)
