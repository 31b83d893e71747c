/*
 * Routes login and sign-up clicks from cart or wishlist contexts to the navigator with
 * screen-specific codes, reports a cart click, and finishes view setup after an optional
 * shared-element enter transition. completeSetUpView either waits for that transition to end or
 * acts at once. It then sets hasPendingScroll, shows the pager, updates tab visibility, and
 * attaches a PostponedTransitionStarter to the image placeholder.
 */
package app.product3

import android.transition.Transition
import app.cart.badge.CartBadgeFragment
import app.databinding.ToolbarScrollBinding
import app.velvibex.VelviBexListener
import app.navigation.ProductNavigator
import app.storemode.viewmodel.RenleRiaFilterViewModel
import logging.AppLogger
import viewutil.ViewActions

class ProductFragment : CartBadgeFragment(), VelviBexListener {
    private var hasPendingScroll = false

    private var isInitialized = false

    lateinit var helper: ProductStockHandler

    lateinit var adapter: RenleRiaFilterViewModel
        private set
    lateinit var binding: ToolbarScrollBinding
        private set

    private lateinit var productNavigator: ProductNavigator

    override fun onSignUpClicked(requestCode: Int) {
        // Maps the request code to a sign-up code: REQUEST_CART (1001) gives 14 and
        // REQUEST_WISHLIST (1002) gives 16. Any other value gives null, so no navigation happens.
        val code = when (requestCode) {
            REQUEST_CART -> 14
            REQUEST_WISHLIST -> 16
            else -> null
        }
        if (code != null) {
            navigator.navigateToSignUp(this, code)
        }
    }

    override fun onLoginClicked(requestCode: Int) {
        // Login uses the odd codes of the same pairs: 1001 gives 13 and 1002 gives 15. Unknown
        // request codes are ignored.
        val code = when (requestCode) {
            REQUEST_CART -> 13
            REQUEST_WISHLIST -> 15
            else -> null
        }
        if (code != null) {
            navigator.navigateToLogin(this, code)
        }
    }

    override fun getTitle(): String = productId

    override fun getScreenName(): String = "Products"

    // Tracks a click on the cart button in the header menu.
    override fun setUpViewModel() {
        with(firebaseAnalyticsManager) {
            sendUaEvent(category = "header_menu", name = "click_cart", screenName = "pdp")
        }
    }

    fun completeSetUpView(enterTransition: Boolean) {
        AppLogger.log("completeSetUpView: enterTransition: $enterTransition")
        // With an enter transition, the pager is shown only when the transition ends. On cancel,
        // the listener is removed and the pager is never shown.
        if (enterTransition) {
            requireActivity().window.sharedElementEnterTransition.addListener(object :
                Transition.TransitionListener {

                override fun onTransitionStart(transition: Transition) = Unit

                override fun onTransitionResume(transition: Transition) = Unit

                override fun onTransitionPause(transition: Transition) = Unit

                override fun onTransitionEnd(transition: Transition) {
                    // Removing the listener first keeps it from firing again on later transitions
                    // of the same window.
                    transition.removeListener(this)
                    if (!hasPendingScroll) {
                        hasPendingScroll = true
                    }
                    showViewPager()
                    updatePageTabVisibility()
                }

                override fun onTransitionCancel(transition: Transition) {
                    transition.removeListener(this)
                }
            })
        } else {
            hasPendingScroll = true
            showViewPager()
            updatePageTabVisibility()
        }
        // The placeholder gets its starter in both branches, right after the listener is
        // registered or the pager is shown.
        val slot = binding.content.imagePlaceHolder
        ViewActions.attach(slot, PostponedTransitionStarter(slot, this))
    }

    private companion object {
        const val REQUEST_CART = 1001
        const val REQUEST_WISHLIST = 1002
    }
}
