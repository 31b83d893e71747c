package util

import api.client.ErrorMapper
import api.client.handleMaybeErrors
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.Result

object RxUtils {
    /** Runs the call on the io scheduler, answers on the main thread, and unwraps its result. */
    @JvmStatic
    fun <T : Any> applySchedulers(call: Single<Result<T>>, errorMapper: ErrorMapper): Single<T> =
        call.subscribeOn(Schedulers.io())
            .handleMaybeErrors(errorMapper)
            .observeOn(AndroidSchedulers.mainThread())
}
