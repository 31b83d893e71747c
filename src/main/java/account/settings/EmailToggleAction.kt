package account.settings

class EmailToggleAction(val viewModel: SettingsViewModel, val notify: Boolean) : Function1<Boolean, Unit> {

    override fun invoke(flag: Boolean): Unit {
        viewModel.loadingState.set(flag)
        if (notify) {
            // The linkage is reloaded only when notify is set; refresh passes emailBoolean, which
            // defaults to true.
            viewModel.membershipUseCase.linkAccount(true)
        }
        return Unit
    }

}
