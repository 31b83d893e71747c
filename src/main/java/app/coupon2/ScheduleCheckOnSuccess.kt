package app.coupon2

/**
 * Stores the current time as last check date when an update is reported
 *
 */

class ScheduleCheckOnSuccess(private val presenter: CouponPresenter) : (Boolean) -> Unit {
    override fun invoke(isUpdated: Boolean) {
        // False reports are ignored; only a reported update moves the last check date to now.
        if (isUpdated) {
            presenter.executeUseCase(presenter.commonPreferencesDataManager.putCheckTime(System.currentTimeMillis()))
        }
    }
}
