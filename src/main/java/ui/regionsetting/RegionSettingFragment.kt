/*
 * Lists every CountryCode with the current region checked, and restarts the whole app process when
 * the view model emits a chosen region. The rows come from one subscription to the use case's
 * current region, and each emission rebuilds the full list through GroupAdapter.update. A second
 * subscription, on regionSubject, builds a launch intent for the app's default activity and hands
 * it to ProcessPhoenix. It then finishes the context if that is an Activity and exits the runtime.
 * Both subscriptions deliver on the main thread and are cleared in onDestroyView.
 */
package ui.regionsetting

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.config2.CountryCode
import app.config2.ContextHolder as ProcessHelper
import app.config2.autoCleared
import app.injection.Injectable
import app.ui.requireCallbackHost
import com.jakewharton.processphoenix.ProcessPhoenix
import app.databinding.ToolbarListBinding3 as FragmentRegionSettingBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import region.RegionSettingViewModel

class RegionSettingFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var processHelper: ProcessHelper
    lateinit var viewModel: RegionSettingViewModel
    private var binding: FragmentRegionSettingBinding by autoCleared()
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach, so viewModelFactory must already be injected by then.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RegionSettingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegionSettingBinding.inflate(inflater, container, false)
        // Lets the layout's binding expressions reach the view model.
        binding.viewModel = viewModel

        requireCallbackHost().setSupportActionBar(binding.toolbar)

        val adapter = GroupAdapter<GroupieViewHolder>()
        with(binding.list) {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        val scheduler = AndroidSchedulers.mainThread()

        disposables.add(viewModel.useCase
            .getCurrentRegion()
            .observeOn(scheduler)
            .subscribe {
                // Example: if JP is emitted, only the JP row gets selected = true; update diffs
                // the new list against the rows shown before.
                adapter.update(CountryCode.values().toList().map { region ->
                    RegionItem(
                        region,
                        region == it,
                        viewModel
                    )
                })
            })

        // Restarts the app with ProcessPhoenix whenever the view model emits a region.
        disposables.add(viewModel.regionSubject.observeOn(scheduler)
            .subscribe {
                val context = processHelper.context.get()
                // If the held context is gone, the emission is ignored and no restart happens.
                if (context != null) {
                    val intent = Intent(Intent.ACTION_MAIN, null)
                    // NEW_TASK plus CLEAR_TASK starts the relaunched activity in a fresh task with
                    // nothing left on its back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    val packageName = context.packageName
                    // Picks the first DEFAULT-category launcher activity in this package. If there
                    // is none, the exception is thrown inside a subscribe that has no onError, so
                    // RxJava routes it to its global error handler.
                    val activityInfo = context.packageManager.queryIntentActivities(intent, 0)
                        .firstOrNull { info -> info.activityInfo.packageName == packageName }
                        ?.activityInfo
                        ?: throw IllegalStateException(
                            "Unable to determine default activity for $packageName. Does an activity specify the DEFAULT category in its intent filter?"
                        )
                    intent.component = ComponentName(packageName, activityInfo.name)
                    val restartIntent = Intent(context, ProcessPhoenix::class.java)
                    restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // ProcessPhoenix starts the intents stored under this extra, here only the
                    // main-activity intent, once it is running.
                    restartIntent.putParcelableArrayListExtra("phoenix_restart_intents", arrayListOf(intent))
                    // Started before finish and exit, so the restart request is sent while this
                    // process is still alive.
                    context.startActivity(restartIntent)
                    if (context is Activity) {
                        context.finish()
                    }
                    // Kills this process at once; ProcessPhoenix runs in its own process, so it
                    // survives and can launch the app again.
                    Runtime.getRuntime().exit(0)
                }
            })

        return binding.root
    }

    override fun onDestroyView() {
        // Disposes both subscriptions so neither touches the adapter, nor restarts the app, after
        // the view is gone.
        disposables.clear()
        super.onDestroyView()
    }

}
