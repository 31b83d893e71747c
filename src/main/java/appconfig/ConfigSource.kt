package appconfig

import android.net.Uri
import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.core.Single

/**
 * Resolves an affiliate link (`/{region}/api/affiliates…`) to the page it stands for; the
 * response's result is that page's URL.
 */
interface ConfigSource {
    fun resolveLink(uri: Uri): Single<SPAResponseT<*>>
}
