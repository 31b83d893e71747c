/*
 * Ties login background work to the lifecycle it observes. On each ON_START it subscribes to the
 * use case's sync and foreground events and keeps them in backgroundDisposables. ON_STOP and
 * onCleared call d() on that container. The login-event subscription is held apart, in
 * loginEventsDisposable and the base class's disposables, and its items are forwarded to
 * loginStateStream.
 */
package com.dorritor.ja.catalogue.screen.login.web

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import browser.BaseWebViewModel
import browser.WebBrowserUseCase
import common.Signal
import iq.IqUseCase
import login.LoginUseCase
import payment.PaymentHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.subjects.PublishSubject

class NewWebLoginViewModel(
    private val useCase: LoginUseCase,
    private val webBrowserUseCase: WebBrowserUseCase,
    private val iqUseCase: IqUseCase,
    private val paymentHelper: PaymentHelper
) : BaseWebViewModel(useCase, webBrowserUseCase, iqUseCase), LifecycleObserver {

    var redirectUri: Uri? = null
    var isRedirectHandled = false

    val backgroundDisposables = CompositeDisposable()
    val loginStateStream = PublishSubject.create<Signal>()
    private var loginEventsDisposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        clearBackgroundDisposables()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun clearBackgroundDisposables() {
        backgroundDisposables.d()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startObservingForForeground() {
        backgroundDisposables.add(
                useCase.sync()
                        .o()
        )
        // The handler for foreground events adds paymentHelper.refresh(true) to
        // backgroundDisposables, so those refreshes belong to the same container as the other
        // background work.
        backgroundDisposables.add(
                useCase.foregroundEvents()
                        .F(
                                { backgroundDisposables.add(paymentHelper.refresh(true)) },
                                Functions.ON_ERROR_MISSING,
                                Functions.EMPTY_ACTION
                        )
        )
        // This guard keeps repeated ON_START calls from stacking login subscriptions. A new one is
        // made only when none exists or the previous one is disposed.
        val currentLoginEvents = loginEventsDisposable
        if (currentLoginEvents == null || currentLoginEvents.isDisposed) {
            // It is added to disposables, not backgroundDisposables, so clearBackgroundDisposables
            // leaves it alone.
            loginEventsDisposable = useCase.loginEvents()
                    .F({ loginStateStream.e(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
                    .also { disposables.add(it) }
        }
    }
}
