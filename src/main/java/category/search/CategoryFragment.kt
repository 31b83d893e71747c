/*
 * Hosts the category search screen. It sets a toolbar as the activity's support action bar with an
 * up arrow. On first creation it places a GenderTabsFragment in its container, passing on its own
 * gender key with event sending turned off. Pressing up is routed to the activity's back handling.
 */
package category.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.config2.autoCleared
import app.injection.Trackable
import app.ui.requireCallbackHost
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarBinding3
import com.dorritor.sg.catalogue.R

class CategoryFragment : Fragment(), Trackable {
	companion object {
		/**
		 * The same literal is read by GenderTabsFragment, so the value written into the child's
		 * bundle must keep this exact string.
		 */
		private const val keyGenderKey = "arg_gender_key"
	}

	private var binding: ToolbarBinding3 by autoCleared()

	private val genderKey by lazy { arguments?.getString(keyGenderKey) }

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Without this, onOptionsItemSelected is not called for the up button.
		setHasOptionsMenu(true)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Skipped on recreation because the child fragment manager restores the earlier child, and
		// replacing it would build a second fresh GenderTabsFragment.
		if (savedInstanceState == null) {
			childFragmentManager.beginTransaction().apply {
				replace(R.id.container, GenderTabsFragment().apply {
					arguments = Bundle().apply {
						putString(keyGenderKey, genderKey)
						// False stops GenderTabsFragment from sending its Click_Category analytics
						// event when a category is chosen from this screen.
						putBoolean("arg_should_send_event", false)
					}
				}, null)
				addToBackStack(null)
				commit()
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?): View {
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_category,
			container, false)

		return binding.root
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean =
			when (item.itemId) {
				android.R.id.home -> {
					requireActivity().onBackPressed()
					true
				}
				else -> false
			}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		requireCallbackHost().apply {
			setSupportActionBar(binding.toolbar)
			supportActionBar?.run {
				setDisplayHomeAsUpEnabled(true)
				show()
			}
		}
	}

	override val isTrackingEnabled: Boolean get() {
		return true
	}

	override val isPageTrackingRequired: Boolean get() {
		return true
	}

	override val screenName: String? get() {
		return null
	}

	override val screenCategory: String? get() {
		return null
	}

}
