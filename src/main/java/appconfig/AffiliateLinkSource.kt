package appconfig

import android.net.Uri
import com.google.gson.Gson
import com.quamenix.data.common.entity.SPAResponseT
import endpoint.ApiEnvironment
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Resolves an affiliate link on the site that the API environment names: the site answers the
 * link's path and query with the page the link stands for.
 */
class AffiliateLinkSource(
    private val client: OkHttpClient,
    private val endpoint: ApiEnvironment,
    private val gson: Gson
) : ConfigSource {

    override fun resolveLink(uri: Uri): Single<SPAResponseT<*>> = Single.fromCallable {
        val url = endpoint.getBaseUrl() + uri.encodedPath + (uri.encodedQuery?.let { "?$it" } ?: "")
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("The affiliate link answered " + response.code)
            gson.fromJson(response.body!!.charStream(), SPAResponseT::class.java)
        }
    }
}
