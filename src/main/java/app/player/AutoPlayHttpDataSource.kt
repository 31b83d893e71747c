/*
 * Wraps an OkHttp-backed Media3 HTTP data source so that opening a stream first passes an autoplay
 * policy check; when the policy refuses, open throws a VideoAutoPlayException and the wrapped
 * source is never opened. The other overridden calls (read, close, URI, headers, request
 * properties, response code) pass straight through to the wrapped source. The nested factory
 * builds a fresh OkHttpDataSource from the shared client, the current user agent and the
 * accumulated default properties, then wraps it.
 */
package app.player

import android.net.Uri
import androidx.media3.datasource.HttpDataSource
import com.dorritor.ja.catalogue.util.player.VideoAutoPlayException
import okhttp3.OkHttpClient
import androidx.media3.datasource.BaseDataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.okhttp.OkHttpDataSource

class AutoPlayHttpDataSource(dataSource: OkHttpDataSource) : BaseDataSource(true), HttpDataSource {

    private val dataSource: HttpDataSource = dataSource

    @Throws(HttpDataSource.HttpDataSourceException::class)
    override fun open(dataSpec: DataSpec): Long {
        // The policy is asked again on every open, so the same source can be refused once and
        // allowed on a later open.
        return if (AutoPlaySettings.AutoPlayPolicy.isAutoPlayAllowed()) {
            dataSource.open(dataSpec)
        } else {
            // The exception carries the refused DataSpec, so a handler can tell which request was
            // blocked.
            throw VideoAutoPlayException(dataSpec)
        }
    }

    override fun getUri(): Uri? {
        return dataSource.uri
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        return dataSource.responseHeaders
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        return dataSource.read(buffer, offset, readLength)
    }

    override fun close() {
        dataSource.close()
    }

    override fun setRequestProperty(name: String, value: String) = dataSource.setRequestProperty(name, value)

    override fun clearRequestProperty(name: String) = dataSource.clearRequestProperty(name)

    override fun clearAllRequestProperties() = dataSource.clearAllRequestProperties()

    override fun getResponseCode(): Int = dataSource.responseCode

    class HttpDataSourceFactory(private val okHttpClient: OkHttpClient) : HttpDataSource.Factory {
        /**
         * Read on each call to createDataSource(), so changing it affects only sources created
     * afterwards.
         */
        var userAgent: String? = null

        private val requestProperties = mutableMapOf<String, String>()

        override fun createDataSource(): HttpDataSource {
            // A new OkHttpDataSource.Factory is built per call, so each source gets the user agent
            // and properties as they stand at that moment.
            val builder = OkHttpDataSource.Factory(okHttpClient).setUserAgent(userAgent)
                .setDefaultRequestProperties(requestProperties)
            return AutoPlayHttpDataSource(builder.createDataSource())
        }

        override fun setDefaultRequestProperties(defaultRequestProperties: Map<String, String>): HttpDataSource.Factory {
            // Properties are merged, not replaced: {A=1} then {A=2, B=3} leaves {A=2, B=3}, and
            // keys never passed again stay for later sources.
            requestProperties.putAll(defaultRequestProperties)
            return this
        }
    }
}
