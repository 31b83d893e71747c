/*
 * Contract for loading a gender's categories as a stream of category models.
 */
package app.gender

import app.catalogue.model2.ViewModelContract
import app.category.CategoryModel
import io.reactivex.rxjava3.core.Observable

interface CategoryUseCase: ViewModelContract {
    fun loadCategories(genderKey: String): Observable<CategoryModel>
}
