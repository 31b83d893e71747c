/*
 * Checks that AccountFetch, run through AccountFetchSource, sends exactly one request: a GET of
 * the account path under the brand and region. An OkHttp interceptor records each request's method
 * and encoded path and answers with an empty JSON object, and Retrofit builds the account API on
 * that client with the RxJava 3 call adapter.
 */
package account3

import api.client.ErrorMapper
import api.client.LocaleProvider
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/** Fetching the account reads it: the request is a GET of the member's account. */
class AccountFetchTest {
    /**
     * The expected path /uq/jp/accounts/user carries this brand and region.
     */
    private val locale = object : LocaleProvider {
        override val locale = "ja"
        override val region = "jp"
        override val brand = "uq"
        override fun getMarketCode(isOnline: Boolean) = "RS"
    }

    @Test
    fun fetchingTheAccountReadsIt() {
        val requests = mutableListOf<String>()
        // The interceptor never calls chain.proceed, so each call is answered here with 200 and
        // nothing leaves the process.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            requests += chain.request().method + " " + chain.request().url.encodedPath
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody("application/json".toMediaType())).build()
        }.build()
        val api = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()
            .create(AccountFetchSource.AccountFetchApi::class.java)
        // blockingAwait waits until the Completable ends, so the request list is complete before
        // the assertion reads it.
        AccountFetch(AccountFetchSource(api, locale, ErrorMapper(Gson()))).execute(true).blockingAwait()
        assertEquals(listOf("GET /uq/jp/accounts/user"), requests)
    }
}
