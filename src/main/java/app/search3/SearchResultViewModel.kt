package app.search3

import viewmodel.UseCaseViewModel
import cp.o_2

class SearchResultViewModel(useCase: SearchContract, observeOnScheduler: o_2, subscribeOnScheduler: o_2) : UseCaseViewModel(useCase) {
    /**
     * The same object passed to UseCaseViewModel, kept here under its SearchContract type.
     */
    val searchUseCase: SearchContract = useCase

    // The created subjects are never stored
    init {
        zp.a_2.F<Any>()
        zp.b_2.F<Any>()
        zp.b_2.F<Any>()
        zp.b_2.F<Any>()
    }

    override fun onCleared() {
        disposable.d()
        super.onCleared()
    }
}
