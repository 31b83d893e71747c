/*
 * Builds tab lists for a catalog list screen from a required ProductCatalogL3List, publishing them
 * on observeState and error gender keys on observeKey. With the config flag off, showChat zips the
 * product page taxonomy with query history and builds tabs inline from categories under the list's
 * gender and class, copying the list's filters onto the matching tab. With it on, each login-state
 * emission starts a zip that also fetches category data by gender key and maps through
 * CatalogL3ListBuilder, with the login flag deciding CMS use. Every subscription is added to
 * disposables, and the companion helpers are shared with the builder.
 */
package app.product2

import app.cart2.ProductCategoryKeyBusinessModel as ProductCategoryKey
import app.category.CategoryModel
import app.config2.AppConfigBase
import storeselection.StoreKey
import filter.FilterItem
import filter.GenderBusinessModel
import filter.Taxonomy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import taxonomy.TaxonomyType
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

class ProductCatalogL3ListViewModel(
    val productListUseCase: ProductRepository,
    val featureFlagsConfiguration: AppConfigBase
) : UseCaseViewModel(productListUseCase), KeyProvider, IxtaVoHost {
    /**
     * A BehaviorSubject replays the latest tab list to subscribers that arrive after it was built.
     */
    val observeState: BehaviorSubject<ProductTabList> = BehaviorSubject.create()

    override fun observeState(): BehaviorSubject<ProductTabList> = observeState

    /**
     * A PublishSubject gives keys only to current subscribers, so a key emitted before
     * subscription is not seen.
     */
    val observeKey: PublishSubject<String> = PublishSubject.create()

    override fun observeKey(): PublishSubject<String> = observeKey

    @Suppress("LongMethod")
    override fun showChat(
        tabList: ProductTabList?,
        pickupList: ProductPickupList?,
        catalogL3List: ProductCatalogL3List?,
        storeKey: StoreKey?
    ) {
        // Fails with IllegalArgumentException, before any stream starts, when no catalog list is
        // given.
        requireNotNull(catalogL3List) { "In ProductCatalogL3ListViewModel, catalogL3List must not be null" }
        if (!featureFlagsConfiguration.isEnabled()) {
            // Zip emits only when both sources have produced a value, pairing them in order. The
            // history list is then ignored by the map.
            Observable.zip(
                productListUseCase.fetchProductPage(true)
                    .toObservable(),
                productListUseCase.observeQueryHistory().toObservable(),
                BiFunction { stores: Taxonomy, items: List<ProductCategoryKey> ->
                    stores to items
                }
            ).map { (stores, _) ->
                val categoryItems = stores
                    .getItems(TaxonomyType.CATEGORY, null)
                    .filter { item -> item.parentKeys.contains(catalogL3List.genderKey) && item.parentKeys.contains(
                        catalogL3List.classKey
                    ) }

                // No category under both gender and class leads to Pair(null, genderKey), which is
                // emitted on observeKey.
                categoryItems.firstOrNull()?.let { item ->
                    orderGenderPair(
                        stores,
                        item
                    ).run {
                        // Only the tab whose key equals the list's category key carries the list's
                        // color, flag, size, price and sort filters, and the other tabs get none.
                        val tabItems = categoryItems.map { categoryItem ->
                            if (categoryItem.key == catalogL3List.categoryKey) {
                                ProductTabList.ProductTabItem(
                                    id = categoryItem.id,
                                    name = categoryItem.name,
                                    genderId = first,
                                    classId = second,
                                    categoryId = categoryItem.id,
                                    colorFilter = catalogL3List.colorFilter,
                                    flagFilter = catalogL3List.flagFilter,
                                    sizeFilter = catalogL3List.sizeFilter,
                                    priceFilter = catalogL3List.priceFilter,
                                    sortFilter = catalogL3List.sortFilter
                                )
                            } else {
                                ProductTabList.ProductTabItem(
                                    id = categoryItem.id,
                                    name = categoryItem.name,
                                    genderId = first,
                                    classId = second,
                                    categoryId = categoryItem.id
                                )
                            }
                        }
                        val classCategories = stores.getItems(TaxonomyType.CATEGORY, second)
                        // Selection is resolved by case-insensitive name within the class's
                        // categories, so it stays null if the name is absent there.
                        val selectedItemId = categoryItems.firstOrNull {
                            it.key == catalogL3List.categoryKey
                        }?.let { findTaxonomyByName(it.name, classCategories, false) }?.id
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
                } ?: Pair(null, catalogL3List.genderKey)
            }.subscribeBy(
                onError = { Timber.e(it) },
                onNext = { (tabResult, errorKey) ->
                    if (tabResult != null) {
                        // A tab list goes to observeState, else an error key to observeKey. A pair
                        // with both null is dropped.
                        observeState.onNext(tabResult)
                    } else if (errorKey != null) {
                        observeKey.onNext(errorKey)
                    }
                }
            ).addTo(disposables)
        } else {
            // Each login-state value subscribes a new zip. The Boolean becomes useCmsCategories,
            // so CMS categories are consulted only when it is true.
            productListUseCase.observeLoginState()
                .subscribeBy(onNext = { isLoggedIn ->
                    Observable.zip(
                        productListUseCase.fetchProductPage(true)
                            .toObservable(),
                        productListUseCase.getProductDetail(catalogL3List.genderKey),
                        productListUseCase.observeQueryHistory().toObservable(),
                        Function3 { stores: Taxonomy, categoryData: CategoryModel, items: List<ProductCategoryKey> ->
                            Triple(
                                stores,
                                categoryData,
                                items
                            )
                        }
                    ).map(CatalogL3ListBuilder(this, isLoggedIn, catalogL3List))
                        .subscribeBy(
                            onError = { Timber.e(it) },
                            onNext = { (tabResult, errorKey) ->
                                if (tabResult != null) {
                                    observeState.onNext(tabResult)
                                } else if (errorKey != null) {
                                    observeKey.onNext(errorKey)
                                }
                            }
                        ).addTo(disposables)
                }).addTo(disposables)
        }
    }

    companion object {
        @JvmStatic
        fun orderGenderPair(taxonomy: Taxonomy, item: FilterItem): Pair<Int, Int> =
            taxonomy
                .getItems(TaxonomyType.GENDER, null)
                .map { it.id }
                .let { list ->
                    item.parentIds.let {
                        // Needs at least two parent IDs. Whichever of the first two is a gender ID
                        // goes first, else index 1 is taken as gender. Example: parentIds [12, 3]
                        // with gender IDs [3, 4] gives Pair(3, 12).
                        if (list.contains(it[0]))
                            Pair(it[0], it[1])
                        else
                            Pair(it[1], it[0])
                    }
                }

        // Case-insensitive lookup; gender entries are matched by their gender key instead of the name.
        @JvmStatic
        fun findTaxonomyByName(name: String, list: List<FilterItem>, isGender: Boolean): FilterItem? =
            list.firstOrNull { item ->
                if (isGender) {
                    (item as GenderBusinessModel).genderKey.equals(name, ignoreCase = true)
                } else {
                    // Without the gender cast, any FilterItem can match by display name, and the
                    // first match wins.
                    item.name.equals(name, ignoreCase = true)
                }
            }
    }
}
