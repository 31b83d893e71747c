/*
 * On each trigger event, sends a Membership/Click/Withdrawal analytics event, starts
 * WithdrawnActivity, then finishes the fragment's host activity.
 */
package app.membership.withdrawal

import android.content.Intent
import app.config2.SingletonHolder as TriggerEvent
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity

class WithdrawClickAction(val fragment: WithdrawalFragment) : (TriggerEvent) -> Unit {
    override fun invoke(p1: TriggerEvent) {
        fragment.analyticsManager.sendEvent("Membership", "Click", "Withdrawal")
        val activity = fragment.navigator.activity
        activity.startActivity(Intent(activity, WithdrawnActivity::class.java))
        // Finishing the host after the launch removes the withdrawal screen from the back stack.
        fragment.requireActivity().finish()
    }
}
