/*
 * A dialog that shows a promotional banner. onCreateView inflates the binding and sets its title
 * from the imageUrl argument. onStart makes the window transparent and sizes it to its content.
 * onViewCreated wires the close icon to dismiss the dialog and the arrow to a ClickHandler. The
 * @Inject fields are lateinit, so they must be filled before they are read.
 */
package app.product3

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsTracker3
import app.payment2.ClickHandler
import app.config2.AppConfigBase
import app.config2.autoCleared
import app.databinding.DialogPromotionalInfoBannerBinding
import app.injection.Injectable
import app.navigation.AppNavigator
import endpoint.ApiEnvironment
import javax.inject.Inject

class PromotionalInfoBannerDialog : DialogFragment(), Injectable {
    @Inject
    lateinit var productRouter: AppConfigBase

    @Inject
    lateinit var tracker: AnalyticsTracker3

    @Inject
    lateinit var navigator: AppNavigator

    private var binding by autoCleared<DialogPromotionalInfoBannerBinding>()

    @Inject
    lateinit var imageLoader: ApiEnvironment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent view, so the root's XML layout params are not applied, and
        // onStart sizes the window instead.
        binding = DialogPromotionalInfoBannerBinding.inflate(LayoutInflater.from(requireContext()))
        var img = binding
        // A missing arguments bundle or a missing imageUrl key leaves the title null.
        img.title = arguments?.getString("imageUrl")



        return img.root

    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then, and the transparent background
        // lets only the layout's own shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The icon dismisses the dialog; the banner image opens the campaign's page.
            icon.setOnClickListener { requireDialog().dismiss() }
            arrow.setOnClickListener(ClickHandler(8, this@PromotionalInfoBannerDialog))
        }

    }

    companion object


}
