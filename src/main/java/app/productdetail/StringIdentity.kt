/*
 * Identity function for strings. It returns its argument unchanged, and there is a single shared
 * instance.
 */
package app.productdetail

private object StringIdentity : (String) -> String {
    override fun invoke(str: String): String = str
}
