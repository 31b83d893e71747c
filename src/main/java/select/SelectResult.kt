/*
 * Lists four outcomes a select attempt can report, in declaration order.
 */
package select

enum class SelectResult {
  SUCCESSFUL,
  REREGISTER,
  CANCELLED,
  ALREADY_SELECTED
}
