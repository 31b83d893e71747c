package app.gender

import app.catalogue.model2.ViewModelContract
import app.category.CategoryModel

interface CategoryUseCase: ViewModelContract {
    /**
     * Implementations return only the category models loaded for the given gender key.
     */
    fun loadCategories(genderKey: String): cp.j_2<CategoryModel>
}
