/*
 * Checks that SharedEnvironmentPreferences returns null before anything is stored, and returns the
 * stored value from the "environment_data" file after setEnvironment.
 */
package app.preferences

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedEnvironmentPreferencesTest {
    /**
     * Each call wraps a new instance over the same file, so the read must come from storage rather
     * than from a field of the instance that wrote.
     */
    private fun preferences() = SharedEnvironmentPreferences(
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("environment_data", Context.MODE_PRIVATE)
    )

    @Test
    fun storedEnvironmentIsReadBackAndNothingStoredIsNull() {
        assertNull(preferences().get())
        preferences().setEnvironment("4")
        assertEquals("4", preferences().get())
    }
}
