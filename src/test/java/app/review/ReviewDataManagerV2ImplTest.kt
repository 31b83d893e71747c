/*
 * Starts one local API server for the class and gives each test a fresh manager. The manager is
 * built from ReviewV2Service on Retrofit at the local root URL, ReviewsMapper, a counts converter
 * and a device-auth repository that always yields "hash". The tests trigger a fetch or a feedback
 * submit, wait for it to finish, and then read the result from the manager's streams: reviewPager
 * for a product and observeReviewCounts. The server's state is shared by all tests, while each
 * manager's state belongs to its test alone.
 */
package app.review

import android.app.Application
import api.client.ErrorMapper
import api.client.LocaleProvider
import app.async.DeviceAuthRepository
import com.google.gson.Gson
import com.quamenix.data.common.SpaException
import com.quamenix.data.review.entity.FeedbackType
import endpoint.ApiEnvironment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import review.ReviewBusiness
import review.ReviewCounts
import server.ApiServer

/**
 * Reviews against the API server stand-in: paging and the product's rating, feedback counts, and
 * what a failed page leaves behind.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewDataManagerV2ImplTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.startLocal()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            // Clearing the property keeps later test classes in the same JVM from finding it set.
            System.clearProperty(ApiEnvironment.LocalEnvironment.SETTING)
        }
    }

    private val locale = object : LocaleProvider {
        override val locale = "ja"
        override val region = "jp"
        override val brand = "uq"
        override fun getMarketCode(isOnline: Boolean) = "RS"
    }

    private val deviceAuth = object : DeviceAuthRepository {
        override fun getDeviceHash(force: Boolean): Single<String> = Single.just("hash")
        override fun observeLoginHash(): Single<String> = Single.just("")
        override fun observeDeviceHash(): Single<String> = Single.just("")
        override fun logout(): Completable = Completable.complete()
    }

    /**
     * Keeps only helpfulCount and reportAbuseCount; mapSource wraps the single mapped item in a
     * list.
     */
    private val counts = object : api.client.ModelConverter<ReviewCounts, com.quamenix.data.review.entity.ReviewCountsResult> {
        override fun mapSource(entity: com.quamenix.data.review.entity.ReviewCountsResult) = listOf(mapItem(entity))
        override fun mapItem(entity: com.quamenix.data.review.entity.ReviewCountsResult) = ReviewCounts(entity.helpfulCount, entity.reportAbuseCount)
        override fun mapItems(entities: List<com.quamenix.data.review.entity.ReviewCountsResult>) = entities.map { mapItem(it) }
    }

    private fun manager(): ReviewDataManagerV2Impl<ReviewBusiness, ReviewCounts> {
        val api = Retrofit.Builder()
            .baseUrl(ApiEnvironment.LocalEnvironment("uq", "jp", ApiEnvironment.ApiVersion.V2).getRootUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ReviewV2Service.Api::class.java)
        return ReviewDataManagerV2Impl(ReviewV2Service(api, locale, ErrorMapper(Gson())), ReviewsMapper(), counts, deviceAuth)
    }

    @Test
    fun aPageHoldsTheNewestReviewsWithTheProductsTotalAndRating() {
        val manager = manager()
        // With 2 and 0, the page holds reviews 101 and 102, and with 2 and 2 it holds only 103 of
        // the total 3, so these two arguments act as page size and offset.
        manager.fetchReviews("E100001-000", 2, 0, true).blockingAwait()
        val page = manager.reviewPager("E100001-000").blockingFirst()
        assertEquals(listOf(101, 102), page.reviewItems.map { it.id })
        assertEquals(3, page.total)
        // The average is compared within 0.01 because it is a float.
        assertEquals(4.7f, page.reviewRating!!.average!!, 0.01f)
        assertEquals(2, page.reviewRating!!.rateCount!!.five)

        manager.fetchReviews("E100001-000", 2, 2, true).blockingAwait()
        // The second page replaces the first page's items in the pager rather than appending to
        // them.
        assertEquals(listOf(103), manager.reviewPager("E100001-000").blockingFirst().reviewItems.map { it.id })
    }

    @Test
    fun feedbackCountsAreEmittedForTheReviewAndASecondLikeFails() {
        val manager = manager()
        manager.submitFeedback("601", 1, FeedbackType.LIKE, true).blockingAwait()
        // The emission destructures into the review id, the feedback type and the mapped counts.
        val (reviewId, type, result) = manager.observeReviewCounts().blockingFirst()
        assertEquals("601", reviewId)
        assertEquals(FeedbackType.LIKE, type)
        // After the like, the review shows 8 helpful votes and no abuse reports.
        assertEquals(ReviewCounts(8, 0), result)

        // test().await() captures the error for checking, where blockingAwait would throw it; the
        // repeated like fails with status 409.
        manager.submitFeedback("601", 1, FeedbackType.LIKE, true).test().await()
            .assertError { it is SpaException && it.statusCode == 409 }
    }

    @Test
    fun aFailedPageLeavesAnEmptyPageForTheProduct() {
        val manager = manager()
        // The server does not know this product and answers 404.
        manager.fetchReviews("E999999-000", 20, 0, true).test().await()
            .assertError { it is SpaException && it.statusCode == 404 }
        // The pager still emits for the product after the failure: an empty list and a null total.
        val page = manager.reviewPager("E999999-000").blockingFirst()
        assertTrue(page.reviewItems.isEmpty())
        assertEquals(null, page.total)
    }
}
