package app.review

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.quamenix.data.review.entity.ReviewV1
import cp.p_2
import es.d_2
import gs.f_2
import gs.s_2
import gs.t

class ReviewV1Service(
        val api: Api,
        val localeProvider: LocaleProvider,
        val errorMapper: ErrorMapper
) {

    interface Api {

        /**
         * The path has brand, region and productId placeholders; locale, limit and offset are
         * passed outside the path.
         */
        @f_2("{brand}/{region}/reviews/products/{productId}")
        fun fetchReviews(
                @s_2("brand") brand: String,
                @s_2("region") region: String,
                @s_2("productId") productId: String,
                @t("locale") locale: String,
                @t("limit") limit: Int?,
                @t("offset") offset: Int?
        ): p_2<d_2<ReviewV1>>
    }
}
