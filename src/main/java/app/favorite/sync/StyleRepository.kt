package app.favorite.sync

import cp.b_2
import cp.j_2
import jp.c_2

interface StyleRepository<StylesProductT> {

    fun observeStyles(key: String): j_2<StylesProductT>

    fun observeHints(key: String): j_2<StylesProductT>

    fun fetchStyles(
        productId: String,
        country: String,
        region: String,
        limit: Int,
        offset: Int,
        local: Boolean,
        checkRespWithLocalData: Boolean,
    ): c_2

    fun fetchStyleHints(
        productId: String,
        country: String,
        limit: Int,
        region: String,
        local: Boolean,
    ): c_2

    object StyleDefaults {
        @JvmStatic
        fun fetchStyleHintsFirstPage(
            repository: StyleRepository<*>,
            productId: String,
            country: String,
            region: String,
        ): b_2 {
            // 20 goes into the limit slot, which the implementation names offset. local is always
            // true here.
            return repository.fetchStyleHints(productId, country, 20, region, true)
        }
    }
}
