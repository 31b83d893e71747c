/*
 * Turns a taxonomy, CMS category data and query-history keys into a pair of an optional tab list
 * and an optional gender key to report as an error. The API version picks the path. V2 builds tabs
 * from the children of a matching CMS category, or else from taxonomy categories whose parents
 * include the state's gender and class keys. Other versions resolve IDs by matching the history
 * keys' names against the taxonomy. Whenever a tab list is returned the second element is null,
 * and the V2 taxonomy path can also return both as null.
 */
package app.product2

import app.cart2.ProductCategoryKeyBusinessModel as ProductCategoryKey
import app.category.CategoryModel
import app.config2.ApiVersion
import filter.Taxonomy
import taxonomy.TaxonomyType
import timber.log.Timber

/**
 * filterState supplies the gender, class and category keys in effect, and useCmsCategories decides
 * whether the CMS category data is consulted at all.
 */
internal class CatalogL3ListBuilder(
    private val viewModel: ProductCatalogL3ListViewModel,
    private val useCmsCategories: Boolean,
    private val filterState: ProductCatalogL3List
) : Function1<Triple<Taxonomy, CategoryModel, List<ProductCategoryKey>>, Pair<ProductTabList?, String?>> {

    override fun invoke(triple: Triple<Taxonomy, CategoryModel, List<ProductCategoryKey>>): Pair<ProductTabList?, String?> {
        val (stores, categoryData, items) = triple
        val state = filterState

        return if (viewModel.featureFlagsConfiguration.getApiVersion() == ApiVersion.V2) {
            // Null when CMS categories are off, the CMS list is empty or no item has the state's
            // class key, and any of these sends V2 to the taxonomy-only branch.
            val selectedCategory =
                if (useCmsCategories && categoryData.items.isNotEmpty()) {
                    categoryData.items.firstOrNull { it.classKey == state.classKey }
                } else {
                    null
                }

            if (selectedCategory != null) {
                val child = selectedCategory.childItems
                // Gender and class keys are read from the first child only, so childItems must be
                // non-empty and all tabs share these IDs.
                val genderKey = child.first().key.genderKey
                val genderId = stores
                    .getItems(TaxonomyType.GENDER, null)
                    .firstOrNull { it.key == genderKey }?.id
                val classKey = child.first().key.classKey
                // The class must list the gender key as a parent, so a class key shared by several
                // genders resolves to the one under this gender.
                val classId = stores
                    .getItems(TaxonomyType.CLASS, null)
                    .firstOrNull { it.key == classKey && it.parentKeys.contains(genderKey) }?.id
                val tabItems = child.map { item ->
                    val categoryKey = item.key
                    // Each child's category key is matched under the state's class and gender
                    // keys, not under the child's own keys.
                    val matchedCategoryId = stores
                        .getItems(TaxonomyType.CATEGORY, null)
                        .firstOrNull {
                            it.key == categoryKey.categoryKey &&
                                it.parentKeys.containsAll(listOf(state.classKey, state.genderKey))
                        }?.id
                    // Falls back to the class ID. If that is also missing, this returns from
                    // invoke itself, not just from the map lambda, so a single unresolved child
                    // drops every tab and yields Pair(null, genderKey).
                    val categoryId = matchedCategoryId ?: classId ?: return Pair(null, state.genderKey)

                    // id falls back to the class ID, but categoryId keeps the raw match and stays
                    // null in that case.
                    ProductTabList.ProductTabItem(
                        id = categoryId,
                        name = item.name,
                        categoryId = matchedCategoryId,
                        genderId = genderId,
                        classId = classId,
                        classKey = categoryKey.classKey,
                        genderKey = categoryKey.genderKey
                    )
                }

                // The selected item is the state's category under the same parents, else the class
                // ID used by any tab whose category did not match.
                val categoryId = stores
                    .getItems(TaxonomyType.CATEGORY, null)
                    .firstOrNull {
                        it.key == state.categoryKey &&
                            it.parentKeys.containsAll(listOf(state.classKey, state.genderKey))
                    }?.id ?: classId

                Pair(
                    ProductTabList(
                        tabTitle = selectedCategory.name,
                        productTabList = tabItems,
                        selectedItemId = categoryId,
                        selectedItemLevel = 2
                    ),
                    null
                )
            } else {
                // Taxonomy-only path: categories whose parents include both the state's gender and
                // class keys.
                val items = stores.getItems(TaxonomyType.CATEGORY, null).filter { item ->
                    item.parentKeys.contains(state.genderKey) && item.parentKeys.contains(
                        state.classKey
                    )
                }
                // Returns no list and no error key, so the view model emits nothing on either
                // subject.
                if (items.isEmpty()) {
                    return Pair(null, null)
                }
                items.firstOrNull()?.let { item ->
                    ProductCatalogL3ListViewModel.orderGenderPair(
                        stores,
                        item
                    ).run {
                        val tabItems = items.map {
                            ProductTabList.ProductTabItem(
                                id = it.id,
                                name = it.name,
                                genderId = first,
                                classId = second,
                                categoryId = it.id,
                                classKey = state.classKey,
                                genderKey = state.genderKey
                            )
                        }
                        // The selection is found by name among the class's categories, so it is
                        // null when no item has the state's category key or its name is absent
                        // there.
                        val classCategories = stores.getItems(TaxonomyType.CATEGORY, second)
                        val selectedItemId = items.firstOrNull {
                            it.key == state.categoryKey
                        }?.let {
                            ProductCatalogL3ListViewModel.findTaxonomyByName(it.name, classCategories, false)
                        }?.id
                        // Title is the name of the class under this gender whose ID equals the
                        // class ID, or null if none matches.
                        val tabTitle = stores.getItems(TaxonomyType.CLASS, first).firstOrNull { it.id == second }?.name
                        Pair(
                            ProductTabList(
                                tabTitle = tabTitle,
                                productTabList = tabItems,
                                selectedItemId = selectedItemId,
                                selectedItemLevel = 2
                            ),
                            null
                        )
                    }
                } ?: Pair(null, state.genderKey)
            }
        } else {
            // Non-V2: only history keys for the current gender and class count, and the first one
            // supplies the names to resolve.
            val selectedItems = items.filter { item ->
                item.genderKey == state.genderKey && item.classKey == state.classKey
            }
            val category = selectedItems.firstOrNull()

            if (category == null) {
                return Pair(null, state.genderKey)
            }

            // Matched by gender key via the gender cast. A null result is passed on as the parent
            // filter for the class lookup below.
            val genderId = ProductCatalogL3ListViewModel.findTaxonomyByName(
                category.genderKey,
                stores.getItems(TaxonomyType.GENDER, null),
                true
            )?.id

            // Unlike gender, a missing class aborts with the gender key as the error.
            val classId = ProductCatalogL3ListViewModel.findTaxonomyByName(
                category.className,
                stores.getItems(TaxonomyType.CLASS, genderId),
                false
            )?.id ?: return Pair(null, state.genderKey)

            val categoryItems = stores.getItems(TaxonomyType.CATEGORY, classId)

            // Only set when the state has a category key: that key's history entry is found (a
            // miss is logged), and its name is looked up among the class's categories. A null at
            // any step leaves no tab selected.
            val categoryId = state.categoryKey?.let { categoryKey ->
                selectedItems.firstOrNull { it.categoryKey == categoryKey }.also {
                    if (it == null) {
                        Timber.d("we can't find $categoryKey.")
                    }
                }
            }?.categoryName?.let {
                ProductCatalogL3ListViewModel.findTaxonomyByName(it, categoryItems, false)
            }?.id

            // Tabs list every taxonomy category under the class, not just those present in the
            // history keys.
            val tabItems = categoryItems.map {
                ProductTabList.ProductTabItem(
                    id = it.id,
                    name = it.name,
                    categoryId = it.id,
                    genderId = genderId,
                    classId = classId
                )
            }

            // The title is the history key's class name, not the taxonomy entry's name.
            Pair(
                ProductTabList(
                    tabTitle = category.className,
                    productTabList = tabItems,
                    selectedItemId = categoryId,
                    selectedItemLevel = 2
                ),
                null
            )
        }
    }
}
