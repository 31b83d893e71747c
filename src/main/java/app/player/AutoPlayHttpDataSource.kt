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

    /**
     * Checks the auto-play setting on every open, so a change takes effect on the next open.
     */
    @Throws(HttpDataSource.HttpDataSourceException::class)
    override fun a(dataSpec: DataSpec): Long {
        return if (AutoPlaySettings.isAutoPlayAllowed()) {
            dataSource.a(dataSpec)
        } else {
            // Fails before the wrapped source is opened, so no request is made.
            throw VideoAutoPlayException(dataSpec)
        }
    }

    override fun getUri(): Uri? {
        return dataSource.getUri()
    }

    override fun b(): Map<String, List<String>> {
        return dataSource.b()
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        return dataSource.read(buffer, offset, readLength)
    }

    override fun close() {
        dataSource.close()
    }

    class HttpDataSourceFactory(private val okHttpClient: OkHttpClient) : androidx.media3.datasource.a_2.a_3 {
        /**
         * Read on each call to a(), so changing it affects only sources created afterwards.
         */
        var userAgent: String? = null

        override fun a(): HttpDataSource {
            val builder = OkHttpDataSource.a_2(okHttpClient).apply {
                c = userAgent
            }
            return AutoPlayHttpDataSource(OkHttpDataSource(okHttpClient, builder.c, builder.a))
        }
    }
}
