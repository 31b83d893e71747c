/*
 * Shows a radio list of IxtaVo options and saves the chosen one. onCreateView subscribes debounced
 * menu selections to IxtaVoSettingSelectHandler. It then reads the stored setting once and passes
 * it to IxtaVoSettingOptionsHandler, which fills a Section. That Section is added to the adapter
 * straight away, so its rows appear when the read completes. The selection handler reaches
 * viewModel, commonPreferencesDataManager and compositeDisposable through this fragment, so those
 * members must stay non-private.
 */
package app.settings2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.config2.autoCleared
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarListBinding
import app.injection.Injectable
import app.injection.Trackable
import app.preferences.ReactiveSettingsStore
import app.settings.IxtaVoSettingViewModel
import app.ui.requireCallbackHost
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Radio list of IxtaVoOption; choosing an option saves it and goes back.
 */
class IxtaVoSettingFragment : Fragment(), Injectable,Trackable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var commonPreferencesDataManager: ReactiveSettingsStore

    private var binding by autoCleared<ToolbarListBinding>()
    /**
     * This is assigned in onCreateView; IxtaVoSettingSelectHandler reads it, so selections can
     * only arrive after that point.
     */
    lateinit var viewModel: IxtaVoSettingViewModel

    /**
     * Not private because IxtaVoSettingSelectHandler adds the save subscription to it.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needed for the up arrow to reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The view model is scoped to this fragment, so a recreated view keeps the same
        // menuSelection stream.
        viewModel = ViewModelProvider(this, viewModelFactory).get(IxtaVoSettingViewModel::class.java)

        // This uses the same debounce and throttle as the main settings screen, so a burst of taps
        // triggers at most one save.
        viewModel.menuSelection.debounce(400L, TimeUnit.MILLISECONDS)
                .throttleFirst(resources.getInteger(R.integer.delay_ripple).toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = IxtaVoSettingSelectHandler(this))
                .addTo(compositeDisposable)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_iq_chat_setting, container, false)

        with(requireCallbackHost()) {
            setSupportActionBar(binding.mToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        with(binding.mList) {
            adapter = this@IxtaVoSettingFragment.adapter
            layoutManager = LinearLayoutManager(context)

            // The adapter outlives the view, and IxtaVoSettingOptionsHandler adds a full set of
            // rows on each call, so the list is filled only the first time.
            if (this@IxtaVoSettingFragment.adapter.itemCount == 0) {
                val section = Section()
                val viewModel = this@IxtaVoSettingFragment.viewModel
                // firstOrError takes only the current stored value, so later changes to the
                // setting add no rows.
                commonPreferencesDataManager.observeIxtaVoSetting().firstOrError()
                        .subscribeBy(onSuccess = IxtaVoSettingOptionsHandler(section, viewModel))

                this@IxtaVoSettingFragment.adapter.add(section)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Also ends a save still pending from IxtaVoSettingSelectHandler.
        compositeDisposable.clear()

        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    // Up behaves like back and leaves this screen.
                    requireCallbackHost().onBackPressed()
                    true
                }
                else -> {
                    false
                }
            }

    /**
     * This field outlives the view; see the itemCount check in onCreateView.
     */
    val adapter = GroupAdapter<GroupieViewHolder>()

    override val isTrackingEnabled: Boolean
        get() = true

    override val isPageTrackingRequired: Boolean
        get() = true

    override val screenName: String? = null

    override val screenCategory: String? = null

    companion object {
        /**
         * AppSettingClickHandler pushes the instance created here for IQ_CHAT_SETTING.
         */
        fun newInstance() = IxtaVoSettingFragment()
    }
}
