/*
 * Reads and writes the cached category key response as JSON in the file at filePath. Each read or
 * write happens only when the returned Rx source is subscribed.
 */
package stock

import categorykey.ProductCategoryKeyResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import java.io.File

/**
 * The last category keys read, cached in one file (product_category_keys_cache.json).
 */
class StockLocalSource(private val filePath: String, private val gson: Gson) {

    /**
     * Completes empty when the file is missing, so callers can fall back to the shipped key file.
     */
    fun loadMappings(): Maybe<ProductCategoryKeyResponse> = Maybe.fromCallable {
        val file = File(filePath)
        if (file.exists()) file.reader().use { gson.fromJson(it, ProductCategoryKeyResponse::class.java) } else null
    }

    /**
     * Replaces the file's contents whole.
     */
    fun saveMappings(response: ProductCategoryKeyResponse): Completable = Completable.fromAction {
        File(filePath).writer().use { gson.toJson(response, it) }
    }
}
