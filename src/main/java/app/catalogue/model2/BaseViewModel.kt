package app.catalogue.model2

import app.config2.NetworkStateMonitor
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

abstract class BaseViewModel(val subscribeOnScheduler: cp.o_2,
                             val observeOnScheduler: cp.o_2,
                             val networkStateObserver: NetworkStateMonitor) : ViewModelContract {

  private val loadingSubject: zp.a_2<Boolean> = zp.a_2.F()
  private val failureSubject: zp.b_2<Failure> = zp.b_2()
  private val compositeDisposable = dp.a_2()

  override fun loadingState(): np.a0_2<Boolean> = a2.i_2.w(loadingSubject, loadingSubject)

  override fun failureState(): np.a0_2<Failure> = android.support.v4.media.a_2.w(failureSubject, failureSubject)

  override fun dispose() {
    compositeDisposable.d()
  }

  fun handleFailure(failure: Failure) {

    // Timeouts are also passed to zd.e_2 before being published.
    if (failure.cause is SocketTimeoutException) {
      zd.e_2.a().c(failure.cause)
    }

    failureSubject.e(failure)
  }

  fun showLoading() {
    loadingSubject.e(true)
  }

  fun hideLoading2() {
    loadingSubject.e(false)
  }

  /**
   * Loading is shown on subscribe and hidden when the chain completes. A thrown error becomes a
   * Failure published through failureState, carrying callback as its resolution.
   */
  fun cp.b_2.executeUseCase(resolutionType: Failure.ResolutionType = Failure.ResolutionType.UNDEFINED,
                            callback: (() -> Unit)? = null) {
    val defaultFailureType = Failure.FailureType.DEFAULT

    val observer = ip.e_2 { hideLoading2() }

    this
      .l(observeOnScheduler)
      .p(subscribeOnScheduler)
      .i({ showLoading() }, gp.a_2.d, gp.a_2.c, gp.a_2.c)
      .h { throwable ->
        hs.a_2.a.i(throwable, "error on useCase level")

        val failureType = ErrorMapper.toFailureType(throwable, defaultFailureType)
        val failure = Failure(cause = throwable, failureType = failureType, resolution = callback,
          resolutionType = resolutionType)

        handleFailure(failure)
      }
      // errors are reported above, so the chain completes either way
      .m()
      .b(observer)

    // The observer is tracked so dispose() cancels a running use case.
    compositeDisposable.a(observer)
  }

  /**
   * On error with autoRetry, this retries once. When offline, it waits until the network is
   * reported available; otherwise it waits 5 seconds. The retry passes autoRetry false, so it
   * never loops.
   */
  fun refresh(call: () -> cp.b_2, autoRetry: Boolean = true) {

    val useCase = call()

    // subscribes with an error handler only
    up.a_2.g(useCase.l(observeOnScheduler)
      .p(subscribeOnScheduler), { throwable: Throwable ->
        hs.a_2.a.i(throwable, "error on useCase level")

        if (autoRetry) {

          val failureType = ErrorMapper.toDefaultFailureType(throwable)

          when (failureType) {
            Failure.FailureType.OFFLINE -> {

              // retry once the network is reported as available
              np.o_2(np.s_2(networkStateObserver.connectionState) { it })
                .d({ refresh(call, false) }, gp.a_2.e, gp.a_2.c)
                .run(compositeDisposable::a)

            }
            else -> cp.j_2.B(5000L, TimeUnit.MILLISECONDS)
              .w({ refresh(call, false) }, gp.a_2.e, gp.a_2.c)
              .run(compositeDisposable::a)
          }
        }
      }, null, 2)
      .run(compositeDisposable::a)
  }
}
