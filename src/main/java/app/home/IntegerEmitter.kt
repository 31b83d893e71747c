/*
 * Forwards each nullable tab position, null included, to the view model's genderTabPosition
 * stream.
 */
package app.home

class IntegerEmitter(private val viewModel: HomeViewModel2) : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        viewModel.genderTabPosition.onNext(it)
    }
}
