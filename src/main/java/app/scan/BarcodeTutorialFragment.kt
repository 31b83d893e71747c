/*
 * Shows the barcode-scan tutorial layout with its toolbar set as the activity's action bar. The up
 * arrow goes back through the callback host. The fragment has no view model or subscriptions. It
 * turns tracking on but page tracking off, and reports no screen name or category.
 */
package app.scan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ToolbarBinding2
import app.injection.Injectable
import app.injection.Trackable
import app.ui.requireCallbackHost

/**
 * The fragment layout shows the tutorial for scan barcode.
 */

class BarcodeTutorialFragment: Fragment(), Injectable, Trackable {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needed so the up arrow's android.R.id.home click reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ToolbarBinding2.inflate(inflater, container, false)
            .apply {
                this@BarcodeTutorialFragment.requireCallbackHost().run {
                    setSupportActionBar(toolbar)
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
            }.root
    }

    /**
     * Only the up arrow is handled here. Other items return false and go back to the host.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireCallbackHost().onBackPressed()
                true
            }
            else -> {
                false

            }
        }
    }

    override val isTrackingEnabled get() = true

    /**
     * Page tracking is off here.
     */
    override val isPageTrackingRequired: Boolean get() = false

    override val screenName: String? get() {
        return null
    }

    override val screenCategory: String? get() {
        return null
    }
}
