package app.viewmodel.coupon

import android.net.Uri
import app.catalogue.model2.ViewModelContract
import app.config.RemoteConfigModel
import np.a0_2

/**
 * DefaultCouponViewModel implements this, and CouponStateViewModel reads resultStream.
 */
interface CouponViewModel : ViewModelContract {
    val resultStream: a0_2<RemoteConfigModel>
    val uriStream: a0_2<Uri>
    fun applyCode(code: String?)
    fun applyUri(uri: Uri)
    fun retry()
}
