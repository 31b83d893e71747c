package app.notification

/**
 * Captures httpFailure so fetchSettings can be invoked again with the same value; handed to
 * retrySingleWithAuth.
 */
class FetchSettingsCall<NotificationSettingsT>(
    private val repository: DeviceSettingsRepositoryImpl<NotificationSettingsT>,
    private val httpFailure: Boolean
) : () -> op.s_2<NotificationSettingsT> {

    override operator fun invoke(): op.s_2<NotificationSettingsT> {
        return repository.fetchSettings(httpFailure)
    }
}
