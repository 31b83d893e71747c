/*
 * Unwraps the CategoryModel from a key and category pair, dropping the key.
 */
package app.product2

import app.category.CategoryModel

internal object SecondValueExtractor : (Pair<String, CategoryModel>) -> CategoryModel {
    override fun invoke(arg1: Pair<String, CategoryModel>): CategoryModel = arg1.second
}
