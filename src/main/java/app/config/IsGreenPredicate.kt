/*
 * True only for Green; Withdrawn, ForceUpdate and MaintenanceMode all give false.
 */
package app.config

import app.config.StartupPresenter.StartupState

object IsGreenPredicate : (StartupState) -> Boolean {
    override fun invoke(p1: StartupState): Boolean {
        return (p1 == StartupPresenter.StartupState.Green)
    }
}
