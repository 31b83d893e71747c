/*
 * Merges one fetched page of the collection with the locally stored page and replaces the stored
 * products with the result. It records the server total on the repository, filters and converts
 * the fetched items, and can copy local state onto matching fetched products. It then walks both
 * lists together, placing each output entry at the page base plus its local index.
 */
package app.collection2

import app.collections.DrawableUtils
import com.quamenix.data.collection.entity.ProductCollection
import com.quamenix.data.product.entity.local.CollectionItemToCacheMapper
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductItemToCacheMapper
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.CompletableSource

class ProductCollectionMapper(
    private val repository: ProductRepository<*, *>,
    private val offset: Int,
    private val limit: Int,
    private val localProducts: List<ProductCache>,
    private val mergeColors: Boolean
) : Lambda<CompletableSource>(1), Function1<Any?, CompletableSource> {

    override fun invoke(p1: Any?): CompletableSource {
        val response = p1 as ProductCollection
        repository.totalCount = response.result?.total ?: 0

        val items = response.result?.items

        val products: List<ProductCache> =
            if (items != null) {
                items.asSequence()
                    .filter(ProductItemToCacheMapper)
                    .map(CollectionItemToCacheMapper)
                    .toList()
            } else {
                emptyList()
            }


        // Base position of this page: (offset / limit) * 999
        val strategy = 999 * (this.offset / (if (this.limit == 0) 1 else this.limit))

        val list = localProducts
        val list2 = ArrayList<ProductCache>()
        // Products match when both l1Id and l2Id are equal, and only the first matching local
        // product is used.
        if (this.mergeColors) {
            // Carry the locally stored state over to the matching fetched products.
            products.map { product ->
                list.firstOrNull { it.l1Id == product.l1Id && it.l2Id == product.l2Id }?.let { local ->
                    product.updateFrom(local)
                }
            }
        }

        val list3: ArrayList<ProductCache> = DrawableUtils.toArrayList(products)
        val list4: ArrayList<ProductCache> = DrawableUtils.toArrayList(list)
        // i indexes the local list and sets the position, while i2 indexes the fetched list. The
        // loop ends when the fetched list is exhausted, so local entries past that point are not
        // carried into list2.
        var i = 0
        var i2 = 0
        while (i2 in list3.indices) {
            val i3 = strategy + i
            val productCache = list3[i2]
            // Past the end of the local list, fetched products are added directly. With base 1998,
            // three local entries and no revisits, the fifth fetched product gets position 2002.
            if (list4.size <= i) {
                DrawableUtils.addProduct(productCache, list2, i3)
            } else {
                val productCache3 = list4[i]
                val findColor = productCache3.colors?.firstOrNull { it.code == productCache3.colorCode }
                val findColor2 = productCache.colors?.firstOrNull { it.code == productCache.colorCode }
                // Colours are compared by the entry matching each product's colour code; when
                // neither is found, both image URLs read as null and count as equal.
                if (productCache3.sizeCode != productCache.sizeCode || findColor?.imageUrl != findColor2?.imageUrl) {
                    // Revisit the same fetched product when it was not consumed at this position.
                    if (DrawableUtils.addIfChanged(findColor, list2, productCache3, findColor2, productCache, i3)) {
                        // i still advances, so this fetched product meets the next local entry.
                        // Once the local list runs out it is added directly, so the loop ends.
                        i2--
                    }
                } else if (findColor?.isRepresentative == true && findColor2?.isRepresentative == true) {
                    DrawableUtils.addProduct(productCache, list2, i3)
                } else {
                    DrawableUtils.addIfChanged(findColor, list2, productCache3, findColor2, productCache, i3)
                }
            }
            i2++
            i++
        }
        // The original local list and the rebuilt list2 go to replaceProducts, whose Completable
        // is the result.
        return repository.localDataSource.replaceProducts(list, list2)
    }
}

/** The colour of the product's selected sku: the colour this collection entry stands for. */
private val ProductCache.colorCode: String?
    get() = skus?.firstOrNull()?.color?.code

/** The size the collection entry was saved with. */
private val ProductCache.sizeCode: String?
    get() = selectedSize?.code
