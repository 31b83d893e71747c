package app.favorite.sync

import com.quamenix.data.cms.entity.CmsDataType
import cp.b_2
import cp.j_2
import jp.c_2
import np.a0_2

/**
 * The three type parameters are the item types for style book, style hint and home results.
 */
interface StyleFacade<StyleBookProductT, RenleRiaProductT, StylesHomeT> {
    fun fetchStylesHome(page: Int, region: String): c_2

    fun observeStylesHome(): a0_2

    /**
     * Takes the same parameters as fetchStyleBookPage. Nullable country, offset and limit can be
     * left out; region and page cannot.
     */
    fun fetchStyleBookData(
        productId: String,
        country: String?,
        offset: Int?,
        limit: Int?,
        region: String,
        page: Int,
    ): c_2

    fun fetchStylesHomeData(
        productId: String,
        refresh: Boolean,
        limit: Int,
        styleIds: String?,
        region: String,
        country: String,
        dataType: CmsDataType,
    ): b_2

    /**
     * Same parameters as fetchProductsBySize, minus the local flag.
     */
    fun fetchHintsBySize(productId: String,
                         country: String?,
                         offset: Int?,
                         limit: Int?,
                         region: String,
                         sizeCode: String?,
                         colorCode: String?,
                         page: Int
    ): c_2


    fun observeStyleBook(key: String): j_2<StyleBookProductT>

    fun observeHints(key: String): j_2<RenleRiaProductT>

    fun observeStyleBookByKey(key: String): j_2<StyleBookProductT>

    fun observeHintsByKey(key: String): j_2<RenleRiaProductT>

    /**
     * Emits the count paired with the given key, separate from the item streams.
     */
    fun observeRenleRiaCount(key: String): j_2<Int>

    fun fetchProductsBySize(
        productId: String,
        country: String?,
        offset: Int?,
        limit: Int?,
        region: String,
        sizeCode: String?,
        colorCode: String?,
        page: Int,
        local: Boolean
    ): c_2

    fun fetchStyleBookPage(
        productId: String,
        country: String?,
        offset: Int?,
        limit: Int?,
        region: String,
        page: Int,
    ): c_2

    fun refreshStylesHome(page: Int, region: String, force: Boolean): c_2

    object StyleFacadeDefaults {
        @JvmStatic
        fun fetchStyleBookFirstPage(
            facade: StyleFacade<*, *, *>,
            productId: String,
            country: String?,
            offset: Int?,
            limit: Int?,
            region: String,
        ): b_2 {
            // 20 is passed as page. offset and limit pass through unchanged, null included.
            return facade.fetchStyleBookPage(productId, country, offset, limit, region, 20)
        }
    }
}
