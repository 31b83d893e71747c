/*
 * Screen that shows a toolbar with an Up arrow and, on first creation, adds a
 * FlutterContainerFragment as a child into the layout's flutter_view_container. onCreate builds
 * and commits the child transaction, onCreateView inflates the bound layout and installs its
 * toolbar as the host's action bar, and the Up item becomes a host back press.
 */
package app.store5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.arguments.ArgumentProperty
import app.cart.badge.CartBadgeFragment
import app.config2.autoCleared
import app.databinding.FragmentPersonalizedStoreBinding
import app.ui.requireCallbackHost
import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R
import java.util.ArrayList

class PersonalizedStoreFragment : CartBadgeFragment() {

    override val screenName: String = ""

    private var binding: FragmentPersonalizedStoreBinding by autoCleared()
    val storeId by ArgumentProperty("store_id", "")
    val floorMapEnabled by ArgumentProperty("floor_map_enabled", false)
    val selectedGender by ArgumentProperty("selected_gender", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the child fragment manager restores the child
        // itself, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            val flutterContainerFragment = FlutterContainerFragment()

            val transaction = childFragmentManager.beginTransaction()
            // The arguments are read but not handed to the container fragment.
            val selectedStoreId = storeId
            val isFloorMapEnabled = floorMapEnabled
            // A missing list falls back to an empty one.
            val floorMapEnabledStores =
                arguments?.getStringArrayList("floor_map_enabled_stores")
                    ?: ArrayList()
            val genderPreset = selectedGender
            transaction.add(
                R.id.flutter_view_container,
                flutterContainerFragment,
                null
            )
            // Recorded on the child back stack, so the add can be popped from there.
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached here; the fragment framework attaches the returned root to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personalized_store, container, false, null) as FragmentPersonalizedStoreBinding
        val host = requireCallbackHost()
        host.setSupportActionBar(binding.toolbar)
        host.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(host.getString(R.string.text_personalization_frequently_visited_store_reccommend_infomation_title))
        }
        return binding.root
    }

    override fun setUpViewModel() {
        // NO-OP
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireCallbackHost().onBackPressed()
            return true
        }
        // Other items are reported as not handled.
        return false
    }

    companion object {

    }
}
