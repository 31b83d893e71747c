/*
 * Function object that resolves a string resource ID through the fragment's getString.
 */
package app.product3

class ProductStringLookup(val fragment: ProductDetailFragment) : (Int) -> String {
    override fun invoke(resId: Int): String = fragment.getString(resId)
}
