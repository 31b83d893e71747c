package select

/**
 * Internal representation of select instance.
 */
interface SelectInstance<in R> {
  /**
   * Tries to perform the selection with a specified [clauseObject].
   * Returns `false` if this select is already selected or cannot be selected with the specified [clauseObject].
   */
  public fun trySelect(clauseObject: Any, result: Any?): Boolean
}
