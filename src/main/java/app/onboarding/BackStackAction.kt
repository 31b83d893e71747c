/*
 * Undoes one navigation step for the SMS fragment, closing the whole activity when its parent
 * manager has nothing left to pop.
 */
package app.onboarding

class BackStackAction(
    private val fragment: SmsAuthenticationFragment
) : Function0<Unit> {

    override operator fun invoke() {
        val backStackEntryCount = fragment.parentFragmentManager.backStackEntryCount
        // With a count of 0, popping would do nothing, so finishing is the only way back;
        // popBackStack itself runs asynchronously.
        if (backStackEntryCount == 0) fragment.requireActivity()
            .finish() else fragment.parentFragmentManager.popBackStack()
    }
}
