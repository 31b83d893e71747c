/*
 * Ties a view model to a use case. The use case's loading stream drives a counter, and its
 * failures are remembered and mapped to UI error data. LoadingCounter counts overlapping loads, so
 * the bound flag stays true until every started load has reported done. observeErrorData stores
 * each failure before mapping it, and retry later reruns that failure's resolution. onCleared
 * releases the subscriptions, disposes the use case and resets the counter.
 */
package viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

import app.catalogue.model2.ErrorData
import app.catalogue.model2.Failure
import app.catalogue.model2.ViewModelContract

import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.subscribeBy

abstract class UseCaseViewModel(useCase: ViewModelContract) : ViewModel() {
    private val useCase: ViewModelContract
    @JvmField
    val disposables: CompositeDisposable = CompositeDisposable()
    @JvmField
    val loadingCounter: LoadingCounter = LoadingCounter()

    init {
        this.useCase = useCase
        // The mask 3 keeps the default error and completion handlers
        disposables.add(useCase.loadingState().subscribeBy(onNext = { isLoading: Boolean -> loadingCounter.set(isLoading) }))
    }

    public override fun onCleared() {
        // clear disposes the held subscriptions but leaves the container usable for later adds.
        disposables.clear()
        useCase.dispose()
        loadingCounter.reset()
    }

    fun retry() {
        // Does nothing until observeErrorData has delivered a failure that carries a resolution;
        // after that it reruns the latest one.
        failure?.resolution?.invoke()
    }

    fun observeErrorData(): Observable<ErrorData> {
        val failures = useCase.failureState()
        val onFailure = Consumer { failure: Failure ->
            this.failure = failure
            Timber.w(failure.throwable)
        }
        // The failure is stored only as events flow to a subscriber, so retry depends on the
        // returned Observable being subscribed.
        val withFailure = failures.doOnNext(onFailure)
        return withFailure.map { failure: Failure -> toUiState(failure) }
    }

    /**
     * hasResolution tells the UI whether the button can act. Example: an ApiException with code
     * 500 gives errorCode "500", and causes other than the two exception types give no code.
     */
    fun toUiState(failure: Failure) = ErrorData(
        hasResolution = failure.resolution != null,
        errorMessageRes = failure.getErrorMessageRes(),
        errorCode = when (val cause = failure.throwable) {
            is ApiException -> "${cause.code}"
            is SpaException -> "${cause.statusCode}"
            else -> null
        },
        buttonTextRes = failure.resolutionType.toMessageResId(),
        origin = failure.origin,
        failure = failure
    )

    open fun Failure.getErrorMessageRes(): Int? = defaultErrorMessageRes()

    /** The message a failure shows unless a screen overrides getErrorMessageRes; an override falls back to it. */
    fun Failure.defaultErrorMessageRes(): Int? {
        val genericErrMsg = R.string.text_app_error_occuerred
        // EC_TOKEN_EXPIRED maps to null, so no message resource is given. Types not listed fall
        // back to the generic message.
        return when (failureType) {
            Failure.FailureType.OFFLINE -> R.string.text_no_internet_connection
            Failure.FailureType.EC_TOKEN_EXPIRED -> null
            Failure.FailureType.SCAN -> when (val cause = throwable) {
                is ApiException -> {
                    // Only this exact id picks the not-found message; any other ApiException gets
                    // the unavailable message, and other causes get the generic one.
                    if (cause.id == "#C-0000-0404")
                        R.string.text_app_scan_not_found
                    else
                        R.string.text_scanned_product_unavailable
                }
                else -> genericErrMsg
            }
            Failure.FailureType.SCAN_QR -> R.string.text_unavailable_qrcode
            Failure.FailureType.BASKET -> R.string.text_addto_cart_exceed2
            Failure.FailureType.LINKAGE -> R.string.text_app_error_failed_get_email
            Failure.FailureType.LOCATION -> R.string.text_error_failed_get_location
            Failure.FailureType.INVENTORY -> R.string.text_error_failed_get_product_inventory
            Failure.FailureType.BACK_IN_STOCK -> R.string.text_app_error_general
            Failure.FailureType.NOTIFICATION_SETTING_UPDATE -> R.string.text_error_notifications_toggle_setting
            Failure.FailureType.NOTIFICATION_SETTING_GET -> R.string.text_app_error_general
            else -> genericErrMsg
        }
    }

    companion object {
        /**
         * Only LOGOUT and RETRY have a button label; every other resolution type gives null.
         */
        fun Failure.ResolutionType.toMessageResId(): Int? = when (this) {
            Failure.ResolutionType.LOGOUT -> R.string.text_logout
            Failure.ResolutionType.RETRY -> R.string.text_retry
            else -> null
        }
    }

    /**
     * The latest failure seen by observeErrorData, read by retry.
     */
    var failure: Failure? = null

    inner class LoadingCounter : ObservableBoolean() {
        var count: Int = 0

        /**
         * Example: set(true), set(true), set(false) leaves count at 1 and the flag true. A false
         * at count 0 is ignored, so count never goes negative.
         */
        override fun set(isLoading: Boolean) {
            if (!isLoading && count > 0) {
                count--
            } else if (isLoading) {
                count++
            }
            super.set(count > 0)
        }

        /**
         * Drops all outstanding loads at once, regardless of how many were counted.
         */
        fun reset() {
            count = 0
            super.set(false)
        }
    }

    // The bindings (Java) read the two fields above through getters as well.
    fun getLoadingCounter(): LoadingCounter = loadingCounter

    fun getDisposables(): CompositeDisposable = disposables
}
