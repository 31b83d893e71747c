/*
 * Function object that returns the opposite of its boolean input and is visible only in this file.
 */
package app.payment2

private object NegateBooleanFunction : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = !value
}
