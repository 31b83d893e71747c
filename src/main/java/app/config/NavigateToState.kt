/*
 * Sends the app to the screen for a blocking startup state, opened as a fresh task; Green opens
 * nothing, so startup carries on.
 */
package app.config

import android.content.Intent
import app.config.StartupPresenter.StartupState
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateActivity
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeActivity

class NavigateToState(private val presenter: StartupPresenter) : (StartupState) -> Unit {

    override fun invoke(state: StartupState) {
        // Because this when is used as a value, each new StartupState constant must get a branch
        // here.
        val nextActivity = when (state) {
            StartupPresenter.StartupState.Green -> return
            StartupPresenter.StartupState.Withdrawn -> WithdrawnActivity::class.java
            StartupPresenter.StartupState.ForceUpdate -> ForceUpdateActivity::class.java
            StartupPresenter.StartupState.MaintenanceMode -> MaintenanceModeActivity::class.java
        }

        // Launched from the held application, so NEW_TASK is required, and CLEAR_TASK removes the
        // current stack so back can't return past the blocking screen. If no application is held,
        // nothing starts.
        presenter.startupHelper.application
                ?.startActivity(
                        Intent(
                                presenter.startupHelper.application,
                                nextActivity
                        )
                                .setFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                                                or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                )
                )
    }

}
