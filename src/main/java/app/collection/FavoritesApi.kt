/*
 * Declares the native-app v5 favorites calls, each keyed by region and locale path segments. They
 * add favorites, read a page of favorites or all of them, remove favorites and register a
 * back-in-stock request. The writes return a Completable that fails on a non-2xx response. The
 * reads return a Single of Result wrapping SPAResponseT, so transport and HTTP failures arrive as
 * values for the caller to unwrap. As in CollectionProductsApi, the outer class only carries the
 * service, a LocaleProvider and an ErrorMapper.
 */
package app.collection

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.collection.entity.BackInStockL2Id
import com.quamenix.data.collection.entity.CollectionProductsIdsV2
import com.quamenix.data.collection.entity.FavoritesResult
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.favorites.entity.FavoriteAllResult
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class FavoritesApi(
    val service: FavoritesApi.FavoritesService,
    val config: LocaleProvider,
    val errorHandler: ErrorMapper
) {
    interface FavoritesService {
        /**
         * The body is a list, so several products are added in one request. httpFailure is sent as
         * a query flag just as the caller passes it.
         */
        @POST("{region}/api/native-app/v5/{locale}/favorites")
        fun addFavorites(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Body body: MutableList<CollectionProductsIdsV2>,
            @Query("httpFailure") httpFailure: Boolean
        ): Completable

        /**
         * A null limit or offset is left out of the query, so the server's own paging defaults
         * apply.
         */
        @GET("{region}/api/native-app/v5/{locale}/favorites")
        fun getFavorites(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("limit") limit: Int?,
            @Query("offset") offset: Int?
        ): Single<Result<SPAResponseT<FavoritesResult>>>

        /**
         * Takes one BackInStockL2Id body, not a list, so each request registers a single item.
         */
        @POST("{region}/api/native-app/v5/{locale}/back-in-stock")
        fun addBackInStock(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Body body: BackInStockL2Id,
            @Query("httpFailure") httpFailure: Boolean
        ): Completable

        /**
         * Unlike the add call, removal sends its ids in the single `ids` query string rather than
         * in a body. The caller must therefore join every id into that one string.
         */
        @DELETE("{region}/api/native-app/v5/{locale}/favorites")
        fun removeFavorites(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("ids") cspIds: String,
            @Query("httpFailure") httpFailure: Boolean
        ): Completable

        /**
         * Has no limit or offset, so it asks for the whole set in one response.
         */
        @GET("{region}/api/native-app/v5/{locale}/favorites/all")
        fun getAllFavorites(
            @Path("region") region: String,
            @Path("locale") locale: String
        ): Single<Result<SPAResponseT<FavoriteAllResult>>>
    }
}
