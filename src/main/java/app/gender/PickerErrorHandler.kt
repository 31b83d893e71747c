/*
 * Any throwable just sends false on the picker's loadingSubject.
 */
package app.gender

class PickerErrorHandler(private val viewModel: GenderPickerViewModel) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        viewModel.loadingSubject.onNext(false)
    }
}
