/*
 * Base for view models that run RxJava Completable use cases and report their progress. Loading
 * flags go through a BehaviorSubject and failures through a PublishSubject, and both are exposed
 * read-only through hide(). executeUseCase shows loading on subscribe, turns any error into a
 * published Failure, then completes so the observer hides loading on success or failure alike.
 * refresh runs quietly without loading flags and retries once, either when the network comes back
 * or after a fixed delay. Every subscription is added to compositeDisposable, which dispose
 * clears.
 */
package app.catalogue.model2

import app.config2.NetworkStateMonitor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.subscribeBy

abstract class BaseViewModel(val subscribeOnScheduler: Scheduler,
                             val observeOnScheduler: Scheduler,
                             val networkStateObserver: NetworkStateMonitor) : ViewModelContract {

  /**
   * Replays the latest loading value to each new subscriber and holds no value until the first
   * show or hide.
   */
  protected val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
  /**
   * Failures emitted while nobody is subscribed are lost, because a PublishSubject does not replay
   * them.
   */
  private val failureSubject: PublishSubject<Failure> = PublishSubject.create()
  @JvmField
  val compositeDisposable = CompositeDisposable()
  val subscribeScheduler: Scheduler get() = subscribeOnScheduler
  val observeScheduler: Scheduler get() = observeOnScheduler

  override fun loadingState(): Observable<Boolean> = loadingSubject.hide()

  override fun failureState(): Observable<Failure> = failureSubject.hide()

  override fun dispose() {
    // clear() disposes every running use case and pending retry, but the composite stays usable
    // for later calls.
    compositeDisposable.clear()
  }

  fun handleFailure(failure: Failure) {

    // Timeouts are also passed to FirebaseCrashlytics before being published.
    if (failure.throwable is SocketTimeoutException) {
      FirebaseCrashlytics.getInstance().recordException(failure.throwable)
    }

    failureSubject.onNext(failure)
  }

  fun showLoading() {
    loadingSubject.onNext(true)
  }

  fun hideLoading() {
    loadingSubject.onNext(false)
  }

  fun executeUseCase(useCase: Completable, resolutionType: Failure.ResolutionType = Failure.ResolutionType.UNDEFINED,
                            callback: (() -> Unit)? = null) {
    val defaultFailureType = Failure.FailureType.DEFAULT

    // Only the completion callback matters here: onErrorComplete below turns errors into
    // completion, so hideLoading runs after both success and failure.
    val observer = CallbackCompletableObserver(Functions.ON_ERROR_MISSING) { hideLoading() }

    // doOnSubscribe sits below subscribeOn, so showLoading runs on the calling thread at subscribe
    // time, while doOnError runs on observeOnScheduler.
    useCase
      .observeOn(observeOnScheduler)
      .subscribeOn(subscribeOnScheduler)
      .doOnSubscribe { showLoading() }
      .doOnError { throwable ->
        Timber.w(throwable, "error on useCase level")

        // DEFAULT is passed as the fallback type for the conversion.
        val failureType = throwable.toFailureType(defaultFailureType)
        // The caller's callback travels with the failure as its resolution, together with
        // resolutionType.
        val failure = Failure(throwable = throwable, failureType = failureType, resolution = callback,
          resolutionType = resolutionType)

        handleFailure(failure)
      }
      // errors are reported above, so the chain completes either way
      .onErrorComplete()
      .subscribe(observer)

    // Added after subscribe so that dispose() can cancel a use case that is still running.
    compositeDisposable.add(observer)
  }

  /** [executeUseCase] with the use case as receiver. */
  @JvmName("executeUseCaseOn")
  fun Completable.executeUseCase(resolutionType: Failure.ResolutionType = Failure.ResolutionType.UNDEFINED,
                                 callback: (() -> Unit)? = null) = executeUseCase(this, resolutionType, callback)

  /**
   * Unlike executeUseCase, this sets no loading flags and publishes no Failure; errors are only
   * logged and, if autoRetry is set, retried a single time.
   */
  fun refresh(call: () -> Completable, autoRetry: Boolean = true) {

    // On each retry call() runs again, so the retry gets a fresh Completable.
    val useCase = call()

    // subscribes with an error handler only
    useCase.observeOn(observeOnScheduler)
      .subscribeOn(subscribeOnScheduler).subscribeBy(onError = { throwable: Throwable ->
        Timber.w(throwable, "error on useCase level")

        if (autoRetry) {

          // An OFFLINE type waits for the network, and every other type waits 5000 ms. For
          // example, an offline failure waits until connectionState emits true and then calls
          // refresh(call, false); if that fails as well, it is only logged.
          val failureType = throwable.toDefaultFailureType()

          when (failureType) {
            Failure.FailureType.OFFLINE -> {

              // retry once the network is reported as available
              networkStateObserver.connectionState.filter { it }.firstElement()
                .subscribe({ refresh(call, false) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
                .run(compositeDisposable::add)

            }
            else -> Observable.timer(5000L, TimeUnit.MILLISECONDS)
              .subscribe({ refresh(call, false) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
              .run(compositeDisposable::add)
          }
        }
      })
      .run(compositeDisposable::add)
  }

  // The store use cases' names for the loading flag, the failure stream and a use case run
  fun startLoading() = showLoading()

  fun stopLoading() = hideLoading()

  fun postFailure(failure: Failure) = handleFailure(failure)

  /**
   * onLoad is passed on as the failure resolution callback; it is not called when the use case
   * succeeds.
   */
  fun executeInternal(useCase: Completable, resolutionType: Failure.ResolutionType = Failure.ResolutionType.UNDEFINED,
                      onLoad: (() -> Unit)? = null) = executeUseCase(useCase, resolutionType, onLoad)
}
