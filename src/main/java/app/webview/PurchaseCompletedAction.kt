package app.webview

import android.content.Intent
import android.os.Handler
import app.analytics.AnalyticsData.AnalyticsWebData
import app.config2.FeatureModule
import app.inappmessaging.ReviewCompleteListener
import app.locale.LocaleUtils
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import fd.d_2
import timber.log.Timber
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import v4.hasText

class PurchaseCompletedAction(
    private val purchase: AnalyticsWebData,
    private val fragment: WebViewFragment
) : (FeatureModule) -> Unit {
    override fun invoke(module: FeatureModule) {
        val actionField = purchase.getEcommerce()?.getPurchase()?.actionField
        val hasCouponApplied = actionField?.getCoupon().hasText()
        val paymentMethod = purchase.getPaymentMethod()
        Timber.d("WebView::purchaseCompleted : $paymentMethod")
        // Purchases paid with PAYPAY, D_PAY or GO_PAY never lead to the review prompt.
        if (paymentMethod != "PAYPAY" &&
            paymentMethod != "D_PAY" &&
            paymentMethod != "GO_PAY") {
            // A review is attempted only when a coupon was applied and payment is available.
            if (hasCouponApplied && fragment.viewModel.isPaymentAvailable) {
                val context = fragment.context
                // A null context skips the region check instead of blocking the prompt.
                if (context == null || LocaleUtils.isReviewAvailable(LocaleUtils.getRegion(context))) {
                    fragment.reviewHelper?.let { reviewHelper ->
                        val manager = fragment.manager
                        val activity = fragment.requireActivity()
                        val flow = if (reviewHelper.b()) {
                            Tasks.e(null)
                        } else {
                            // Shows the Play in-app review dialog
                            Intent(activity, PlayCoreDialogWrapperActivity::class.java).run {
                                putExtra("confirmation_intent", reviewHelper.a())
                                // The current system UI visibility flags are passed along under
                                // window_flags.
                                putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                                val resultReceiver = TaskCompletionSource<Void>()
                                putExtra("result_receiver", d_2(manager.u as Handler?, resultReceiver))
                                activity.startActivity(this)
                                resultReceiver.a
                            }
                        }
                        // The same listener is attached to whichever result the branch produced.
                        flow.c(ReviewCompleteListener(13, fragment))
                    }
                }
            }
        }
    }
}
