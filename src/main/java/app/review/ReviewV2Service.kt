/*
 * Describes the Retrofit API for V2 reviews, which has a reviews query and a feedback post,
 * together with the locale provider and error mapper that ReviewDataManagerV2Impl reads on each
 * call.
 */
package app.review

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.review.entity.FeedBackReviewV2
import com.quamenix.data.review.entity.ReviewCountsResult
import com.quamenix.data.review.entity.ReviewResultV2
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class ReviewV2Service(
        val api: Api,
        val localeProvider: LocaleProvider,
        val errorMapper: ErrorMapper
) {

    interface Api {

        /**
         * Region, locale and product id fill the path. Retrofit leaves out a null limit or offset.
         * Result wraps network failures as values instead of failing the Single.
         */
        @GET("{region}/api/native-app/v5/{locale}/products/{productId}/reviews")
        fun fetchReviews(
                @Path("region") region: String,
                @Path("productId") productId: String,
                @Path("locale") locale: String,
                @Query("limit") limit: Int?,
                @Query("offset") offset: Int?,
                @Query("sort") sort: String,
                @Query("order") order: String
        ): Single<Result<SPAResponseT<ReviewResultV2>>>

        /**
         * Sends the vote as a JSON body through Retrofit's converter. The response carries the
         * updated counts for that review, which the manager maps and publishes.
         */
        @POST("{region}/api/native-app/v5/{locale}/feedback/{reviewId}")
        fun postFeedback(
                @Path("region") region: String,
                @Path("locale") locale: String,
                @Path("reviewId") reviewId: String,
                @Body reviewFeedback: FeedBackReviewV2
        ): Single<Result<SPAResponseT<ReviewCountsResult>>>
    }
}
