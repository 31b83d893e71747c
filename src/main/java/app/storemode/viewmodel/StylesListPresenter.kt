/*
 * Turns selected filters into paged requests on two style repositories and merges each result
 * stream with the items already held. The filter and paging methods build request values for
 * gender, height, colour, size and unit, then hand the repository call to executeUseCase. The
 * observe and fetch-hints methods map repository streams into lists that keep previously cached
 * items and store the result back in the fields. Those fields then drive paging: a cached list's
 * size or itemCount gives the next offset, and a page count below 20 stops further loading. Until
 * a stream has emitted, its fields are null, so offsets start at 0.
 */
package app.storemode.viewmodel

import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.DistanceUnit
import app.config2.NetworkStateMonitor
import app.favorite.sync.StyleFacade
import app.favorite.sync.StyleRepository
import app.filter.Gender
import app.filter.SelectedFilters
import app.product.DefaultStyleItem2
import app.product.HomeStylingList
import app.product.ProductStyleBookBusinessModel
import app.product.ProductRenleRiaBusinessModel
import app.product.ProductStyleType
import app.product.ProductStylingBusinessModel
import app.product.ProductStylingList
import app.product.UserStyleItem2
import com.quamenix.data.product.entity.RenleRiaGender
import com.quamenix.data.product.entity.RenleRiaUnit
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.functions.Functions

class StylesListPresenter(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    val stylesRepository: StyleFacade<ProductStyleBookBusinessModel, ProductRenleRiaBusinessModel, HomeStylingList>,
    val stylesRepositoryProvider: StyleRepository<ProductStylingBusinessModel>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    RenleRiaUseCase {

    /**
     * The last merged list emitted by fetchStyleHints. Its items are appended to the next
     * emission, and its itemCount is the offset used by setProductFilter.
     */
    var pageInfo: ProductStylingList? = null
    /**
     * itemCount of the latest book or hint result. A value below 20 stops setProductFilter from
     * requesting another page.
     */
    var totalHits: Int? = null
    /**
     * The accumulated list from observeColorList. Its size is the offset that setAnalyticsFlag
     * sends.
     */
    var hintItems: List<DefaultStyleItem2>? = null
    /**
     * The size of the latest page from observeColorList before merging. A value below 20 marks it
     * as the last page.
     */
    var hintItemCount: Int? = null
    /**
     * The accumulated list from observeSizeList. updateFilterSettings clears it on a fresh search
     * and reads its size as the load-more offset.
     */
    var productItems: List<UserStyleItem2>? = null
    var productItemCount: Int? = null

    override fun saveFilterSettings(productId: String, filters: SelectedFilters) {

        // This is a when expression with no else branch, so adding a Gender value stops
        // compilation until a branch for it exists here.
        val gender = when (filters.gender) {
            Gender.ALL -> RenleRiaGender.ALL.apiRequestVal
            Gender.WOMEN -> RenleRiaGender.WOMEN.apiRequestVal
            Gender.MEN -> RenleRiaGender.MEN.apiRequestVal
            Gender.KIDS_BABY -> RenleRiaGender.KIDS_BABY.apiRequestVal
        }
        val height = filters.modelHeight
        val minHeight: Int? = height.minHeight
        val maxHeight: Int? = height.maxHeight
        executeUseCase(
            stylesRepository.fetchFilteredStyleBook(
                productId,
                gender,
                minHeight,
                maxHeight,
                height.unit.toUnitApiValue(),
                20
            )
        )
    }

    override fun updateFilterSettings(
        productId: String,
        filters: SelectedFilters,
        loadMore: Boolean
    ) {
        // Before any page has arrived, productItemCount is null, so a load-more request still goes
        // out.
        if (loadMore) {
            // A page with fewer than 20 items was the last one
            val count = productItemCount
            if (count != null && count < 20) return
        }

        // Read before the reset below. For example, with 40 items held, loading more asks from
        // offset 40, while a fresh search asks from offset 0.
        val offset = if (loadMore) productItems.orEmpty().size else 0

        // Clearing here makes observeSizeList merge the next page into an empty list instead of
        // into the previous filter's results.
        if (!loadMore) {
            productItems = emptyList()
            productItemCount = 0
        }

        val genderCode = when (filters.gender) {
            Gender.ALL -> RenleRiaGender.ALL.apiRequestVal
            Gender.WOMEN -> RenleRiaGender.WOMEN.apiRequestVal
            Gender.MEN -> RenleRiaGender.MEN.apiRequestVal
            Gender.KIDS_BABY -> RenleRiaGender.KIDS_BABY.apiRequestVal
        }
        val height = filters.modelHeight

        val heightMin: Int? = height.minHeight
        val heightMax: Int? = height.maxHeight

        // All codes of every selected colour are joined with commas. For example, colours with
        // codes [r1, r2] and [b1] give "r1,r2,b1", and no selection gives "".
        val colors = filters.colors.flatMap { it.codes }.joinToString(",")

        val sizes = filters.clothesSizes.joinToString(",") { it.sizeCode }

        // Any unit other than INCH or CM is sent as an empty string.
        val unit = when (height.unit) {
            DistanceUnit.INCH -> RenleRiaUnit.INCH.apiRequestVal
            DistanceUnit.CM -> RenleRiaUnit.CM.apiRequestVal
            else -> ""
        }
        executeUseCase(
            stylesRepository.fetchFilteredHintsWithFlag(
                productId,
                genderCode,
                heightMin,
                heightMax,
                colors,
                sizes,
                unit,
                offset,
                loadMore
            )
        )
    }

    override fun fetchStyleHints(type: ProductStyleType, productId: String) =
        stylesRepositoryProvider.observeStyles(productId).map {
                // Fresh items come before the cached ones, and distinct keeps the first
                // occurrence. For example, new [a, b] with cached [b, c] gives [a, b, c].
                when (type) {
                    ProductStyleType.BOOK -> {
                        totalHits = it.stylingBook.itemCount
                        val stylingBook = it.stylingBook
                        ProductStylingList.withItems(
                            stylingBook,
                            (stylingBook.items + (pageInfo?.items ?: emptyList())).distinct()
                        )
                    }
                    ProductStyleType.HINT -> {
                        totalHits = it.stylingHint.itemCount
                        val stylingHint = it.stylingHint
                        ProductStylingList.withItems(
                            stylingHint,
                            (stylingHint.items + (pageInfo?.items ?: emptyList())).distinct()
                        )
                    }
                }
            }.doOnNext({ pageInfo = it })

    override fun saveRenleRiaSettings(productId: String, filters: SelectedFilters) {
        val genderCode = when (filters.gender) {
            Gender.ALL -> RenleRiaGender.ALL.apiRequestVal
            Gender.WOMEN -> RenleRiaGender.WOMEN.apiRequestVal
            Gender.MEN -> RenleRiaGender.MEN.apiRequestVal
            Gender.KIDS_BABY -> RenleRiaGender.KIDS_BABY.apiRequestVal
        }
        val height = filters.modelHeight

        val heightMin: Int? = height.minHeight
        val heightMax: Int? = height.maxHeight

        val colors = filters.colors.flatMap { it.codes }.joinToString(",")
        val sizes = filters.clothesSizes.joinToString(",") { it.sizeCode }
        val unit = when (height.unit) {
            DistanceUnit.INCH -> RenleRiaUnit.INCH.apiRequestVal
            DistanceUnit.CM -> RenleRiaUnit.CM.apiRequestVal
            else -> ""
        }
        executeUseCase(
            stylesRepository.fetchFilteredHints(
                productId,
                genderCode,
                heightMin,
                heightMax,
                colors,
                sizes,
                unit,
                20
            )
        )
    }

    override fun setProductFilter(productId: String, filterCode: String, flag: Boolean) {
        val hits = totalHits
        // Stops once the last result reported fewer than 20 hits. While totalHits is null, the
        // fetch still runs.
        if (hits != null && hits < 20) return
        val offset = pageInfo?.itemCount ?: 0
        executeUseCase(
            stylesRepositoryProvider.fetchStyles(
                productId,
                filterCode,
                null,
                20,
                offset,
                flag,
                true
            ).onErrorComplete()
        )

    }

    override fun setAnalyticsFlag(productId: String, flag: Boolean) {
        val count = hintItemCount
        // The same last-page check as above, here driven by hintItemCount from observeColorList.
        if (count != null && count < 20) return
        val offset = hintItems?.size ?: 0
        executeUseCase(
            stylesRepository.fetchProductsBySize(offset, productId, flag)
                .onErrorComplete()
        )
    }

    override fun observeProductCount(productId: String) =
        stylesRepository.observeHintCount(productId)

    override fun observeSizeList(productId: String) =
        stylesRepository.observeHintsState(productId).map {
                // Records the fresh page's own size, not the merged size, so updateFilterSettings
                // can tell whether the last page was short.
                productItemCount = it.items.size
                val list: List<UserStyleItem2> = productItems.orEmpty()
                ProductRenleRiaBusinessModel((it.items + list).distinct())
            }.doOnNext({
                productItems = it.items
            })

    override fun observeColorList(productId: String) =
        stylesRepository.observeStyleBookByKey(productId).map {
                // The page size before merging, which setAnalyticsFlag checks against 20.
                hintItemCount = it.items.size
                val list: List<DefaultStyleItem2> = hintItems.orEmpty()
                ProductStyleBookBusinessModel((it.items + list).distinct())
            }.doOnNext({
                hintItems = it.items
            })

}
