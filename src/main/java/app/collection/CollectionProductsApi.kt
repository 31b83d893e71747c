/*
 * Declares the HTTP calls for one product collection, all on the same collections/products path
 * with brand and region filled in per call. A GET reads a page of the collection, a POST adds
 * products and a DELETE removes them. The outer class has no methods of its own. It holds the
 * Retrofit service together with a LocaleProvider and an ErrorMapper, so callers get all three
 * from one object.
 */
package app.collection

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.collection.entity.CollectionProductsIdsV1
import com.quamenix.data.collection.entity.ProductCollection
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class CollectionProductsApi(
    val service: CollectionProductsApi.CollectionProductsService,
    val config: LocaleProvider,
    val errorHandler: ErrorMapper
) {
    interface CollectionProductsService {
        @GET("{brand}/{region}/collections/products")
        fun getProductCollection(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String,
            @Query("storeIds") storeIds: String?,
            @Query("limit") limit: Int?,
            @Query("offset") offset: Int?
        ): Single<Result<ProductCollection>>

        /**
         * The Completable completes on a 2xx response and otherwise fails, so a rejected add
         * surfaces as an error.
         */
        @POST("{brand}/{region}/collections/products")
        fun addCollectionProducts(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Body products: MutableList<CollectionProductsIdsV1>
        ): Completable

        @HTTP(method = "DELETE", path = "{brand}/{region}/collections/products", hasBody = true)
        fun removeCollectionProducts(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Body products: MutableList<CollectionProductsIdsV1>
        ): Completable
    }
}
