/*
 * Forwards each visibility flag unchanged to the view model's loading subject.
 */
package app.catalogue.factory

internal class BooleanEmitter(
        private val viewModel: MembershipViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(visible: Boolean) {
        viewModel.loadingSubject.onNext(visible)
    }
}
