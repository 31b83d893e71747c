/*
 * Returns its Boolean input unchanged, so a filter keeps only true values.
 */
package app.ui

object BooleanIdentityCallback : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = value
}
