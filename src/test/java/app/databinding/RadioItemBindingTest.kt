/*
 * Checks that the selectable bottom sheet row, inflated through data binding with no parent, shows
 * its label when only the label has been set.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadioItemBindingTest {

    @Test
    fun aRowBoundBeforeItsColourIsSetShowsItsLabel() {
        val binding = DataBindingUtil.inflate<RadioOptionBinding3>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.cell_selectable_bottom_sheet, null, false
        )
        binding.setLabel("Men")
        // Applies the pending label binding now instead of on the next frame, so the text can be
        // read straight after.
        binding.executePendingBindings()
        assertEquals("Men", binding.radioButton.text.toString())
    }
}
