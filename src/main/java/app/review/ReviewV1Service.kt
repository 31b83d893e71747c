/*
 * Describes the Retrofit API for V1 reviews together with the locale provider and error mapper
 * that ReviewDataManagerV1Impl reads on each call.
 */
package app.review

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.review.entity.ReviewV1
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class ReviewV1Service(
        val api: Api,
        val localeProvider: LocaleProvider,
        val errorMapper: ErrorMapper
) {

    interface Api {

        /**
         * Brand, region and product id fill the path. Retrofit leaves out a query parameter whose
         * value is null, so a null limit or offset is not sent. Result delivers network failures
         * as values rather than as errors of the Single.
         */
        @GET("{brand}/{region}/reviews/products/{productId}")
        fun fetchReviews(
                @Path("brand") brand: String,
                @Path("region") region: String,
                @Path("productId") productId: String,
                @Query("locale") locale: String,
                @Query("limit") limit: Int?,
                @Query("offset") offset: Int?
        ): Single<Result<ReviewV1>>
    }
}
