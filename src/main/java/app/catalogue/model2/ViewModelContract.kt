package app.catalogue.model2

interface ViewModelContract {
    fun loadingState(): np.a0_2<Boolean>
    fun dispose()
    fun failureState(): np.a0_2<Failure>
}
