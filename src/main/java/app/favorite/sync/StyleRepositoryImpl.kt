package app.favorite.sync

import api.client.ModelConverter
import com.quamenix.data.product.entity.ProductStyleResultV2
import account.linkage.ConvertFunction
import cp.j_2
import jp.c_2
import app.callbacks2.ResultMapper
import np.f0
import np.s_2
import app.collection2.CspQueryMapper
import zp.a_2
import zp.b_2

/**
 * Values are kept as pairs of key and converted product; the observe methods compare pair.first to
 * the key and emit pair.second.
 */
class StyleRepositoryImpl<StylesProductT>(
    val hintsSubject: ProductApiCall,
    val styleResultMapper: ModelConverter<StylesProductT,
            ProductStyleResultV2>
) : StyleRepository<StylesProductT> {

    val stylesSubject: a_2<Pair<String, StylesProductT>> = a_2.F()

    val hintsSubjectBacking: b_2<Pair<String, StylesProductT>> =
        b_2()

    override fun observeStyles(key: String): j_2<StylesProductT> {
        // observeStyles reads hintsSubjectBacking, while observeHints below reads stylesSubject,
        // so check which collection a writer feeds.
        return f0(s_2(hintsSubjectBacking, ProductFunctionAdapter(3, { pair: Pair<String, StylesProductT> ->
            pair.first == key })),
            ConvertFunction(22, { pair: Pair<String, StylesProductT> ->
                pair.second
            }))
    }

    override fun observeHints(key: String): j_2<StylesProductT> {
        return f0(s_2(stylesSubject, CspQueryMapper(4, { pair: Pair<String, StylesProductT>
                                                   -> pair.first == key })),
            ResultMapper(18, { pair: Pair<String, StylesProductT> ->
                pair.second
            }))
    }

    /**
     * ProductStockSource receives only local, this repository, productId and pageSize.
     */
    override fun fetchStyles(
        productId: String,
        locale: String,
        region: String,
        page: Int,
        pageSize: Int,
        local: Boolean,
        checkRespWithLocalData: Boolean
    ): c_2 = c_2(
        ProductStockSource(
            local,
            this,
            productId,
            pageSize
        ))

    /**
     * The loader gets this repository, productId, offset and a fixed 1.
     */
    override fun fetchStyleHints(
        productId: String,
        locale: String,
        offset: Int,
        region: String,
        local: Boolean
    ): c_2 = c_2(
        ProductIdCheckLoader(
            this,
            productId,
            offset,
            1
        )
    )

}
