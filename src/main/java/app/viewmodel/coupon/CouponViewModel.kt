/*
 * Coupon contract: callers push in a code, a URI or a retry, and observe config results and
 * resolved URIs.
 */
package app.viewmodel.coupon

import android.net.Uri
import app.catalogue.model2.ViewModelContract
import app.config.RemoteConfigModel
import io.reactivex.rxjava3.core.Observable

interface CouponViewModel : ViewModelContract {
    val resultStream: Observable<RemoteConfigModel>
    val uriStream: Observable<Uri>
    fun applyCode(code: String?)
    fun applyUri(uri: Uri)
    fun retry()
}
