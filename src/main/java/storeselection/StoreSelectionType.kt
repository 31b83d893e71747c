/*
 * Records whether the user or the app chose the store; stored by name.
 */
package storeselection

enum class StoreSelectionType {
  USER_SELECTED,
  APP_RECOMMENDED,
}
