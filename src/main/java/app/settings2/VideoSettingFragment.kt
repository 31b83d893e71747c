/*
 * Shows the video autoplay choices as a list with one IxtaVoSettingItem per VideoSetting2 value;
 * the rows are built only while the adapter is empty. A selection pushed into
 * viewModel.menuSelection is debounced and delayed, sent to analytics and written to
 * ReactiveSettingsStore. Once the write completes, the selected flag on every VideoSetting2 value
 * is updated and the whole list is redrawn. Subscriptions made through compositeDisposable are
 * cleared in onDestroyView.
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
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerToolbarBinding
import app.injection.Injectable
import app.injection.Trackable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.preferences.ReactiveSettingsStore
import app.ui.requireCallbackHost
import app.config2.autoCleared
import app.settings.VideoSetting2
import app.settings.VideoSettingViewModel

class VideoSettingFragment : Fragment(), Injectable, Trackable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var commonPreferencesDataManager: ReactiveSettingsStore

    private lateinit var viewModel: VideoSettingViewModel

    private var binding by autoCleared<RecyclerToolbarBinding>()

    private val compositeDisposable = CompositeDisposable()
    /**
     * The adapter is a fragment property, so it outlives a destroyed view; that is why
     * onCreateView can skip rebuilding rows when itemCount is already above 0.
     */
    val adapter = GroupAdapter<GroupieViewHolder>()

    override val isTrackingEnabled: Boolean get() = true
    override val isPageTrackingRequired: Boolean get() = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        viewModel = ViewModelProvider(this, viewModelFactory).get(VideoSettingViewModel::class.java)

        // The 400 ms debounce keeps only the last pick in a burst. Each write subscription joins
        // the same composite, so onDestroyView also cancels a write still pending.
        compositeDisposable.add(viewModel.menuSelection
                .debounce(400L, TimeUnit.MILLISECONDS)
                .delay(resources.getInteger(R.integer.delay_ripple).toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { option ->
                    viewModel.firebaseAnalyticsManager.trackVideoAutoplaySetting(option.setting)
                    commonPreferencesDataManager.putVideoSetting(option.setting)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete {
                                // The selected flags live on the shared VideoSetting2 values; only
                                // the value equal to option becomes true, and notifyDataSetChanged
                                // redraws every row from them.
                                VideoSetting2.values().forEach { it.selected = it == option }
                                adapter.notifyDataSetChanged()
                            }
                            .subscribe()
                            .also { compositeDisposable.add(it) }
                }))

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_setting, container, false)
        requireCallbackHost().run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        binding.recyclerView.run {
            adapter = this@VideoSettingFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        // On the first build, the stored video setting decides which VideoSetting2 value starts
        // selected, and a row is added for each value.
        if (adapter.itemCount == 0) {
            val section = Section()
            commonPreferencesDataManager.observeVideoSetting().subscribeBy(onNext = { video ->
                VideoSetting2.values().forEach {
                    it.selected = it.setting == video
                    section.add(IxtaVoSettingItem(viewModel, it))
                }
            })
            adapter.add(section)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so no pending selection or write reaches the adapter after the view
        // is gone.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireCallbackHost().onBackPressed()
                true
            }
            else -> false
        }
    }

    override val screenName: String? = null

    override val screenCategory: String? = null

    companion object {
        fun newInstance() = VideoSettingFragment()
    }
}
