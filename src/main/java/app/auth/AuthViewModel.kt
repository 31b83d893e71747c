/*
 * Gives auth view models a shared loading flag and error stream. showLoading and hideLoading push
 * into loadingSubject, and the subscription made at construction feeds each value to
 * LoadingCounter. The bindable loadingState therefore stays true until every show has been matched
 * by a hide. emitError feeds errorSubject, which replays the latest error to new errorStream
 * subscribers. onCleared zeroes the counter before disposing.
 */
package app.auth

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import app.error.ErrorData
import com.quamenix.selnolin.exceptions.NetworkNotAvailableException
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

abstract class AuthViewModel : ViewModel() {
    val disposables = CompositeDisposable()
    val loadingState = LoadingCounter()
    val loadingSubject = BehaviorSubject.create<Boolean>()
    val errorSubject = BehaviorSubject.create<ErrorData>()

    init {
        disposables.add(
                loadingSubject.hide()
                        .subscribeBy(onNext = { loadingState.set(it) })
        )
    }

    override fun onCleared() {
        loadingState.reset()
        disposables.dispose()
    }

    fun emitError(error: ErrorData) {
        Timber.d("emitErrorSignal message = $error")
        errorSubject.onNext(error)
    }

    fun showLoading() {
        loadingSubject.onNext(true)
    }

    fun hideLoading() {
        loadingSubject.onNext(false)
    }

    fun errorStream() = errorSubject.hide()

    // Counts nested loading requests; stays true while any are pending.
    inner class LoadingCounter : ObservableBoolean() {
        var count = 0
        override fun set(value: Boolean) {
            when {
                // A hide with nothing pending is ignored, so the count never drops below zero; for
                // example, show, show, hide leaves count 1 and the flag true.
                !value && count > 0 -> count--
                value -> count++
            }
            super.set(count > 0)
        }

        fun reset() {
            count = 0
            super.set(false)
        }
    }

    companion object {
        @JvmStatic
        @StringRes
        fun errorMessageRes(exception: Throwable): Int {
            // Network loss maps to the no-connection text, and any other throwable maps to the
            // generic error text.
            return when (exception) {
                is NetworkNotAvailableException -> R.string.text_no_network_connection
                else -> R.string.text_app_error_occuerred
            }
        }
    }
}
