/*
 * Shows a one-button message sheet built from its arguments. newInstance packs the message text,
 * the title and button string resource ids, the tag and a screen name into a Bundle. onCreateView
 * reads them back, binds the shared view model and subscribes to its events, and onDestroyView
 * clears that subscription. Each event the view model emits forwards the tag and dismisses the
 * sheet.
 */
package app.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.databinding.AbstractDialogMessageBinding
import app.injection.Injectable
import app.productdetail.TextEventViewModel
import com.dorritor.sg.catalogue.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Bottom sheet with a title, a message and one button. The button closes it and hands the
 * dialog's tag to the host's TextEventViewModel.textEvents; the host is the fragment whose child
 * manager shows it, else the activity.
 */
class SimpleMessageDialog : BottomSheetDialogFragment(), Injectable {

    /**
     * Must be set before onCreateView runs, or reading this lateinit field throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var analyticsManager: AnalyticsTracker

    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        // Scoped to the parent fragment when there is one, else the activity, so the host that
        // reads textEvents gets this same instance.
        val viewModel = ViewModelProvider(parentFragment ?: requireActivity(), viewModelFactory)[TextEventViewModel::class.java]
        val binding = DataBindingUtil.inflate<AbstractDialogMessageBinding>(
            inflater, R.layout.dialog_simple_message_bottom_sheet, container, false
        )
        binding.setViewModel(viewModel)
        // Title and button are string resource ids read with getInt, so the arguments must carry
        // them as newInstance puts them.
        binding.title.setText(arguments.getInt(ARG_TITLE))
        binding.message.text = arguments.getString(ARG_MESSAGE)
        binding.actionView.setText(arguments.getInt(ARG_BUTTON))
        // A missing tag is sent as an empty string.
        viewModel.events
            .subscribeBy(onNext = {
                viewModel.textEvents.onNext(arguments.getString(ARG_TAG) ?: "")
                dismiss()
            })
            .addTo(compositeDisposable)
        return binding.root
    }

    override fun onDestroyView() {
        // clear, not dispose, leaves the container usable if the view is created again.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    companion object Factory {
        private const val ARG_MESSAGE = "message"
        private const val ARG_TITLE = "title"
        private const val ARG_BUTTON = "button"
        private const val ARG_TAG = "dialogTag"
        private const val ARG_SCREEN = "screenName"

        @JvmStatic
        fun newInstance(message: String, title: Int, button: Int, dialogTag: String, screenName: String?) =
            SimpleMessageDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_MESSAGE, message)
                    putInt(ARG_TITLE, title)
                    putInt(ARG_BUTTON, button)
                    putString(ARG_TAG, dialogTag)
                    putString(ARG_SCREEN, screenName)
                }
            }
    }
}
