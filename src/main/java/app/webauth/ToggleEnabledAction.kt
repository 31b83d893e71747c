/*
 * Pushes each received flag onto the toggle view model's enabledSubject.
 */
package app.webauth

private class ToggleEnabledAction(val viewModel: ToggleViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.enabledSubject.onNext(enabled)
    }

}
