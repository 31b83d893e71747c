/*
 * Checks that the charging constraint emits a not-met state carrying the charging stop reason
 * while the device reports it is discharging. The sticky battery broadcast is sent before the
 * tracker is built, so it is already in place. first() takes the first state the tracking flow
 * emits.
 */
package constraints.controllers

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import androidx.work.WorkInfo
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatteryChargingControllerTest {
    @Test
    fun notChargingReportsTheChargingStopReason() {
        val context = RuntimeEnvironment.getApplication()
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))
        @Suppress("UNCHECKED_CAST")
        val controller = BatteryChargingController(BatteryChargingTracker(context, WorkManagerTaskExecutor { it.run() }))
            as ConstraintController<Any?>
        val state = runBlocking { callbackFlow(ConstraintTrackingFlow(controller)).first() }
        assertEquals(ConstraintsState.ConstraintsNotMet(WorkInfo.STOP_REASON_CONSTRAINT_CHARGING), state)
    }
}
