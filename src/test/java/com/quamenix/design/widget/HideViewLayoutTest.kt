package com.quamenix.design.widget

import android.app.Application
import android.content.res.Resources
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HideViewLayoutTest {

    @Test
    fun largeHeightChangesTellTheKeyboardState() {
        val layout = HideViewLayout(RuntimeEnvironment.getApplication(), null)
        val states = layout.shownKeyboard.test()
        val dp = Resources.getSystem().displayMetrics.density
        val full = (800 * dp).toInt()
        val small = (500 * dp).toInt()
        layout.layout(0, 0, 100, full)
        // no earlier height, then a change of 100 dp (below 160 dp): nothing is told
        layout.layout(0, 0, 100, full - (100 * dp).toInt())
        layout.layout(0, 0, 100, full)
        // shrinking by 300 dp shows the keyboard, growing back hides it
        layout.layout(0, 0, 100, small)
        layout.layout(0, 0, 100, full)
        states.assertValues(true, false)
        assertEquals(2, states.values().size)
    }
}
