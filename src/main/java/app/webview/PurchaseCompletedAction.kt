/*
 * Callback run with the feature module after a purchase; it may launch the in-app review flow. It
 * reads the payment method and coupon from the purchase analytics data. It launches the flow and
 * attaches a completion listener only when all of these hold: the method is none of three listed
 * ones, a coupon was applied, payment is available, the region allows reviews, and the fragment
 * has a review helper.
 */
package app.webview

import android.content.Intent
import android.os.Handler
import app.analytics.AnalyticsTracker.AnalyticsWebData
import app.config2.SingletonHolder as FeatureModule
import app.inappmessaging.ReviewCompleteListener
import app.locale.LocaleUtils
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import timber.log.Timber
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import v4.hasText

class PurchaseCompletedAction(
    private val purchase: AnalyticsWebData,
    private val fragment: WebViewFragment
) : (FeatureModule) -> Unit {
    override fun invoke(module: FeatureModule) {
        val actionField = purchase.getEcommerce()?.getPurchase()?.getActionField()
        val hasCouponApplied = actionField?.getCoupon().hasText()
        val paymentMethod = purchase.getPaymentMethod()
        Timber.d("WebView::purchaseCompleted : $paymentMethod")
        // A null payment method passes this check and is treated like any other unlisted method.
        if (paymentMethod != "PAYPAY" &&
            paymentMethod != "D_PAY" &&
            paymentMethod != "GO_PAY") {
            // Both an applied coupon and available payment are required before the region is
            // checked.
            if (hasCouponApplied && fragment.viewModel.isPaymentAvailable) {
                val context = fragment.context
                // A null context skips the prompt.
                if (context != null && LocaleUtils.isReviewAvailable(LocaleUtils.getRegion(context))) {
                    // Without a review helper, nothing is launched.
                    fragment.reviewHelper?.let { reviewHelper ->
                        val manager = fragment.manager
                        val activity = fragment.requireActivity()
                        // Shows the Play in-app review dialog
                        val flow = manager.launchReviewFlow(activity, reviewHelper)
                        flow.addOnCompleteListener(ReviewCompleteListener(13, fragment))
                    }
                }
            }
        }
    }
}
