/*
 * Turns the withdrawn flag into the first state: true gives Withdrawn, and false gives Green for
 * the later checks.
 */
package app.config

import app.config.StartupPresenter.StartupState

object WithdrawnMapper : (Boolean) -> StartupState {
    override fun invoke(p1: Boolean): StartupState {
        val resolveStartupState = when
        {
            (p1) -> StartupState.Withdrawn
            else -> StartupState.Green
        }
        return resolveStartupState
    }
}
