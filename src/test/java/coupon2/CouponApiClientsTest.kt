/*
 * Builds each coupon client over a Retrofit service aimed at a local API server, started before
 * every test and stopped after it, then checks the answers and the state the server keeps between
 * calls. The tests block on every RxJava call, so each step sees the server state left by the one
 * before.
 */
package coupon2

import android.app.Application
import api.client.ErrorMapper
import api.client.LocaleProvider
import com.google.gson.Gson
import com.quamenix.data.common.SpaException
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.coupon.entity.CouponEnvironment
import com.quamenix.data.coupon.entity.CouponItemSpa
import com.quamenix.data.coupon.entity.CouponList
import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import endpoint.ApiEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import server.ApiServer

/**
 * The v5 and v1 coupon clients against the API server stand-in: environment filters, using a
 * coupon changing later answers, a second use refused, and the unread count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponApiClientsTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.startLocal()
    }

    @After
    fun stopServer() {
        server.stop()
        // The LocalEnvironment setting lives in a system property, so it is cleared here to keep
        // it from reaching later tests in the same JVM.
        System.clearProperty(ApiEnvironment.LocalEnvironment.SETTING)
    }

    private val locale = object : LocaleProvider {
        override val locale = "ja"
        override val region = "jp"
        override val brand = "uq"
        override fun getMarketCode(isOnline: Boolean) = "RS"
    }

    /**
     * V2 uses the environment's root URL as base and any other version its native-app URL; the
     * RxJava 3 adapter lets service methods return the types the tests block on.
     */
    private fun retrofit(version: ApiEnvironment.ApiVersion): Retrofit {
        val environment = ApiEnvironment.LocalEnvironment("uq", "jp", version)
        return Retrofit.Builder()
            .baseUrl(if (version == ApiEnvironment.ApiVersion.V2) environment.getRootUrl() else environment.getNativeAppUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    /**
     * Lists coupons with only an environment filter and blocks for the answer. The unchecked cast
     * and !! hold for the v5 client, whose answer is an SPA response with its list in result;
     * another shape fails with ClassCastException or NullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun CouponApi.spaCoupons(vararg environments: CouponEnvironment) =
        (fetchCoupons(environments.toList(), null, null, null, null).blockingGet() as SPAResponseT<List<CouponItemSpa>>).result!!

    @Test
    fun v5ClientFiltersByEnvironmentAndRecordsUses() {
        val api: CouponApi = CouponRepositoryImpl3(
            retrofit(ApiEnvironment.ApiVersion.V2).create(CouponRepositoryImpl3.CouponApi::class.java), locale, ErrorMapper(Gson()))

        assertEquals(4, api.fetchUnreads(null).blockingGet().result!!.count)
        val storeCoupons = api.spaCoupons(CouponEnvironment.STORE)
        // The store filter gives three of the four coupons, in this order, and none is used yet.
        assertEquals(listOf("MC-1001", "MC-1003", "MC-1004"), storeCoupons.map { it.memberCouponId })
        assertTrue(storeCoupons.none { it.redeemedFlag == true })
        // Listing counts as reading: only the online-only coupon is still unread.
        assertEquals(1, api.fetchUnreads(null).blockingGet().result!!.count)

        // blockingAwait rethrows a failed use, so this line also checks that the first use of
        // MC-1003 succeeds.
        api.useCoupon("MC-1003", CouponEnvironment.STORE).blockingAwait()
        val afterUse = api.spaCoupons(CouponEnvironment.STORE, CouponEnvironment.EC)
        assertEquals(listOf("MC-1003"), afterUse.filter { it.redeemedFlag == true }.map { it.memberCouponId })

        // materialize turns the failure into a value instead of a throw, so its error can be read:
        // a SpaException with the HTTP status, 409 for a repeat use and 404 for an unknown ID.
        val second = api.useCoupon("MC-1003", CouponEnvironment.STORE).materialize<Unit>().blockingGet().error
        assertEquals(409, (second as SpaException).statusCode)
        val unknown = api.useCoupon("MC-9999", CouponEnvironment.STORE).materialize<Unit>().blockingGet().error
        assertEquals(404, (unknown as SpaException).statusCode)
    }

    @Test
    fun v1ClientDropsExpiredCouponsWhenValidatingAndReportsUsage() {
        val api: CouponApi = CouponApiClient(
            retrofit(ApiEnvironment.ApiVersion.V1).create(CouponApiClient.CouponService::class.java), locale, ErrorMapper(Gson()))

        // The v1 client answers a CouponList rather than an SPA response, hence the casts; without
        // validation all four coupons come back.
        val all = api.fetchCoupons(null, CouponOrder.DESCENDING, CouponSortBy.PRIORITY, null, false).blockingGet() as CouponList
        assertEquals(4, all.result!!.items!!.size)
        // Turning validation on leaves MC-1004 out of the four.
        val valid = api.fetchCoupons(null, CouponOrder.DESCENDING, CouponSortBy.PRIORITY, null, true).blockingGet() as CouponList
        assertEquals(listOf("MC-1001", "MC-1002", "MC-1003"), valid.result!!.items!!.map { it.memberCouponId })
        assertEquals("store", valid.result!!.items!![0].coupon!!.environments!![0].value)

        api.useCoupon("MC-1001", CouponEnvironment.STORE).blockingAwait()
        // After MC-1001 is used, the validated store list holds MC-1001 and MC-1003, the v5 store
        // list less MC-1004, and only MC-1001 is marked used.
        val after = api.fetchCoupons(listOf(CouponEnvironment.STORE), CouponOrder.DESCENDING, CouponSortBy.PRIORITY, null, true)
            .blockingGet() as CouponList
        assertEquals(mapOf("MC-1001" to true, "MC-1003" to false), after.result!!.items!!.associate { it.memberCouponId to it.usageData.used })
    }
}
