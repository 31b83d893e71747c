package app.review

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.review.entity.FeedBackReviewV2
import com.quamenix.data.review.entity.ReviewCountsResult
import com.quamenix.data.review.entity.ReviewResultV2
import cp.p_2
import es.d_2
import gs.a_2
import gs.f_2
import gs.o_2
import gs.s_2
import gs.t

class ReviewV2Service(
        val api: Api,
        val localeProvider: LocaleProvider,
        val errorMapper: ErrorMapper
) {

    interface Api {

        /**
         * Unlike V1 there is no brand, and locale is a path placeholder rather than a value
         * outside the path.
         */
        @f_2("{region}/api/native-app/v5/{locale}/products/{productId}/reviews")
        fun fetchReviews(
                @s_2("region") region: String,
                @s_2("productId") productId: String,
                @s_2("locale") locale: String,
                @t("limit") limit: Int?,
                @t("offset") offset: Int?,
                @t("sort") sort: String,
                @t("order") order: String
        ): p_2<d_2<SPAResponseT<ReviewResultV2>>>

        /**
         * The reply carries review counts, which ReviewDataManagerV2Impl emits to its counts
         * observers.
         */
        @o_2("{region}/api/native-app/v5/{locale}/feedback/{reviewId}")
        fun postFeedback(
                @s_2("region") region: String,
                @s_2("locale") locale: String,
                @s_2("reviewId") reviewId: String,
                @a_2 reviewFeedback: FeedBackReviewV2
        ): p_2<d_2<SPAResponseT<ReviewCountsResult>>>
    }
}
