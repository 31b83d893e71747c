/*
 * On each trigger event, opens the configured terms-of-use URL with the localized terms-of-use
 * title; the event's contents are ignored.
 */
package app.membership.withdrawal

import app.config2.SingletonHolder as TriggerEvent
import com.dorritor.sg.catalogue.R

class TermsOfUseClickAction(val fragment: WithdrawalFragment) : (TriggerEvent) -> Unit {
    override fun invoke(p1: TriggerEvent) {
        fragment.navigator.openUrl(fragment.navigator.urlConfig.termsOfUseUrl(), fragment.navigator.activity.getString(R.string.text_app_terms_of_use))
    }
}
