/*
 * Shows the member's coupons in a grid with five sections: store-and-online, store, online, error
 * and placeholder. It also reacts to coupon taps, redemptions, errors and login state. onAttach
 * gets the view models, onCreate prepares a ConstraintSet, onCreateView binds the layout and
 * toolbar, and onViewCreated wires the RecyclerView through a CouponListBuilder and subscribes to
 * view-model streams. Coupon lists go to CouponListUpdater, paging status goes to
 * ErrorStateHandler, and the other events are handled inline. View-scoped subscriptions and the
 * ToggleObserver are released in onDestroyView, while the loading streams are added to the view
 * model's own disposable.
 */
package coupon3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config2.NetworkStateMonitor
import app.config2.ThrottledStateSource
import app.config2.autoCleared
import app.config2.preventDoubleClick
import app.coupon2.CouponListMerger
import app.coupon2.CouponViewModel
import app.coupon2.RefreshStateUpdater
import app.coupon2.StoreSearchUpdater
import app.coupon2.ToggleObserver
import app.home.HomeViewModel
import app.injection.Injectable
import app.injection.Trackable
import app.navigation.AppNavigator
import app.ui.getHostOrReport
import app.ui.isConnected
import app.ui.requireCallbackHost
import app.ui.showErrorWithRetry
import com.google.android.material.snackbar.Snackbar
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Section
import coupon.CouponList2
import app.databinding.FragmentCouponListBinding
import androidx.transition.TransitionManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class CouponListFragment : Fragment(), Injectable, Trackable {

  /**
   * Used only to open the login screen for a result when loadingState emits false.
   */
  @Inject lateinit var navigator: AppNavigator

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Handed to showErrorWithRetry for error snackbars.
   */
  @Inject lateinit var networkStateObserver: NetworkStateMonitor

  /**
   * Filters taps on selectedCouponSubject; its own observeThrottled subscription lives in
   * compositeDisposable.
   */
  @Inject lateinit var doubleClickPreventer: ThrottledStateSource

  lateinit var viewModel: CouponViewModel

  lateinit var bottomNavigationViewModel: HomeViewModel

  /**
   * Set in onCreateView; CouponListUpdater reaches the RecyclerView and the root view through this
   * property.
   */
  var binding: FragmentCouponListBinding by autoCleared()

  /**
   * One set is shared by every coupon click. Each click overwrites the image alpha and three
   * visibilities, then applies the whole set to the tapped cell.
   */
  val constraintSet = ConstraintSet()

  /**
   * Starts true so only the first list that CouponListUpdater renders may scroll to a coupon or
   * section named in the arguments. The updater sets it to false after every call.
   */
  var pendingScroll = true

  /**
   * Cleared in onDestroyView. clear() disposes the current subscriptions but leaves the container
   * usable, so a recreated view can add new ones.
   */
  val compositeDisposable = CompositeDisposable()

  /**
   * Kept so that onDestroyView removes the same callback instance that onViewCreated registered.
   */
  private var toggleObserver: ToggleObserver? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Without this, the toolbar's up arrow would not reach onOptionsItemSelected.
    setHasOptionsMenu(true)
    viewModel = ViewModelProvider(this, viewModelFactory).get(CouponViewModel::class.java)
    // This view model is activity-scoped, so other fragments of the same activity see the same
    // instance, unlike the fragment-scoped CouponViewModel.
    bottomNavigationViewModel =
        ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Loads the detail cell's constraints and sets the expiration hint icon's width and height to
    // 0. Every later applyTo in the click handler gives the icon that size.
    constraintSet.load(context, R.layout.cell_coupon_detail)
    constraintSet.getConstraint(R.id.coupon_expiration_hint_icon).layout.mWidth = 0
    constraintSet.getConstraint(R.id.coupon_expiration_hint_icon).layout.mHeight = 0
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = FragmentCouponListBinding.inflate(inflater, container, false)
    binding.productList = viewModel
    binding.pageInfo = bottomNavigationViewModel

    // The host becomes the toolbar's owner and shows the up arrow that onOptionsItemSelected turns
    // into a back press.
    val activity = requireCallbackHost()
    activity.setSupportActionBar(binding.toolbar)
    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

    return binding.root
  }

  override fun onDestroyView() {
    // Each onViewCreated registers a new ToggleObserver on the view model's loadingCounter, so
    // removing it here stops callbacks from piling up when the view is recreated.
    compositeDisposable.clear()
    toggleObserver?.let { viewModel.loadingCounter.removeOnPropertyChangedCallback(it) }
    toggleObserver = null
    super.onDestroyView()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The up arrow behaves like back. Other items return false so that other handlers may take
      // them.
      android.R.id.home -> {
        requireCallbackHost().onBackPressed()
        true
      }
      else -> false
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // 42 is the request code passed to openLoginForResult, so this branch is a finished login. Any
    // other result, including a cancelled login, falls through to leaving this screen.
    if (requestCode == 42 && resultCode == Activity.RESULT_OK) {
      Snackbar.make(binding.root, getString(R.string.text_login_complete), Snackbar.LENGTH_SHORT)
          .apply { view.findViewById<TextView>(R.id.snackbar_action)?.isAllCaps = false }
          .show()
      viewModel.couponUseCase.reloadAccount()
    } else {
      val activity = requireActivity()
      val router = getHostOrReport()
      // Only the root screen is left, so leave the activity
      val isRoot =
          if (router != null) {
            // getOrNull turns an out-of-range index into null. For example, index 2 with two
            // stacks falls back to router.isRootFragment.
            val stack = router.fragmentStacks.getOrNull(router.currentStackIndex)
            // With a stack, root means exactly one entry. Without a stack, the router decides.
            if (stack != null) stack.size == 1 else router.isRootFragment
          } else {
            // With no router, isRoot is false and neither finish nor pop happens.
            false
          }
      if (isRoot) {
        activity.finish()
      } else if (router != null) {
        router.popFragment(router.defaultTransactionOptions)
      }
    }
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) { // Create RecyclerView Adapter and attach to the view
    // A new builder is created for each view. It holds the sections and constraint sets that
    // CouponListUpdater and ErrorStateHandler fill in later.
    val couponListBuilder = CouponListBuilder()
    binding.couponList.let { rv ->
      couponListBuilder.resources = rv.resources
      rv.addItemDecoration(
          CouponListBuilder.SpacingItemDecoration(
              rv.resources.getDimension(R.dimen.m_spacing).toInt()))

      rv.adapter = couponListBuilder.adapter
      // The column count comes from a resource, and the adapter's spanSizeLookup decides how many
      // columns each item spans.
      val gridLayoutManager =
          GridLayoutManager(
              rv.context,
              couponListBuilder.resources.getInteger(R.integer.coupon_list_column_num))
      gridLayoutManager.spanSizeLookup = couponListBuilder.adapter.spanSizeLookup
      rv.layoutManager = gridLayoutManager

      // Init data
      couponListBuilder.storeAndOnlineSection =
          CouponListBuilder.createSection(
              couponListBuilder.resources.getString(R.string.text_retail_and_online_store_coupon))
      couponListBuilder.storeSection =
          CouponListBuilder.createSection(
              couponListBuilder.resources.getString(R.string.text_retailstore_coupon))
      couponListBuilder.onlineSection =
          CouponListBuilder.createSection(
              couponListBuilder.resources.getString(R.string.text_onlinestore_coupon))
      couponListBuilder.errorSection = Section()
      couponListBuilder.placeholderSection = Section()

      // This order fixes the adapter positions. CouponListUpdater's section-offset arithmetic
      // counts store-and-online first, then store, then online.
      couponListBuilder.adapter.addAll(
          listOf(
              couponListBuilder.storeAndOnlineSection,
              couponListBuilder.storeSection,
              couponListBuilder.onlineSection,
              couponListBuilder.errorSection,
              couponListBuilder.placeholderSection))

      // Each CouponCell receives both sets, one from the detail layout and one from the plain cell
      // layout.
      couponListBuilder.constraintSetDetail.load(
          rv.context, R.layout.cell_coupon_detail)
      couponListBuilder.constraintSetNoDetail.load(rv.context, R.layout.cell_coupon)
    }

    compositeDisposable.add(doubleClickPreventer.observeThrottled())

    val stateHolder = viewModel.loadingCounter
    val observer = ToggleObserver(stateHolder, viewModel)
    toggleObserver = observer
    stateHolder.addOnPropertyChangedCallback(observer)
    val useCase = viewModel.couponUseCase

    // These loading subscriptions go to the view model's disposable, so they are not cleared with
    // the view. subscribeOn affects the whole upstream wherever it sits, so loading runs on
    // subscribeOnScheduler and results arrive on observeOnScheduler.
    viewModel.compositeDisposable.add(
        useCase.loadCouponList(false).map(StoreSearchUpdater(viewModel))
            .observeOn(viewModel.observeOnScheduler)
            .subscribeOn(viewModel.subscribeOnScheduler)
            .subscribeBy(onNext = CouponListMerger(viewModel)))
    viewModel.compositeDisposable.add(useCase.consumeCoupons().subscribe())
    // Linkage updates go to RefreshStateUpdater on the same schedulers.
    viewModel.compositeDisposable.add(
        useCase
            .observeLinkage()
            .observeOn(viewModel.observeOnScheduler)
            .subscribeOn(viewModel.subscribeOnScheduler)
            .subscribeBy(onNext = RefreshStateUpdater(viewModel)))

    // After the double-click filter, throttleFirst passes the first selection in each 200 ms
    // window. For taps at 0, 150 and 250 ms, the taps at 0 and 250 get through.
    compositeDisposable.add(
        viewModel.selectedCouponSubject
            .preventDoubleClick(doubleClickPreventer)
            .throttleFirst(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
              val (memberId, coupon) = it
              // Each argument is a one-element list because the dialog reads coupon data as string
              // array lists.
              val couponNames = arrayListOf(coupon.name)
              val couponIds = arrayListOf(coupon.id)
              val couponMemberIds = arrayListOf(coupon.memberCouponId)

              val dialog = CouponBarcodeDialog()
              val bundle = Bundle(3).apply {
                putString("member_id", memberId)
                putStringArrayList("coupon_name", couponNames)
                putStringArrayList("coupon_ids", couponIds)
                putStringArrayList("coupon_member_ids", couponMemberIds)
              }
              dialog.arguments = bundle
              // The refreshEvent handler finds and dismisses the dialog by this tag.
              dialog.show(childFragmentManager, "barcode_dialog")
            })

    compositeDisposable.add(
        viewModel
            .selectionState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = CouponListUpdater(couponListBuilder, this)))

    compositeDisposable.add(
        viewModel
            .refreshEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
              // Close the barcode dialog after the coupon is used
              childFragmentManager.findFragmentByTag("barcode_dialog")?.let { (it as DialogFragment).dismiss() }

              val snackbar =
                  Snackbar.make(
                      view,
                      getString(R.string.text_made_coupon_redeemed),
                      Snackbar.LENGTH_LONG)
              // Keeps the action text in its written case instead of all capitals.
              snackbar.view.findViewById<TextView>(R.id.snackbar_action)?.isAllCaps = false
              // The OK action only dismisses the snackbar.
              snackbar.setAction(R.string.text_ok) { snackbar.dismiss() }
              snackbar.show()
            })

    compositeDisposable.add(
        viewModel
            .couponClickEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (position, coupon) ->
              if (position != RecyclerView.NO_POSITION) {
                // findViewByPosition returns null for a cell that is not laid out, and the click
                // then changes nothing.
                val layoutManager = binding.couponList.layoutManager
                layoutManager
                    ?.findViewByPosition(position)
                    ?.findViewById<ConstraintLayout>(R.id.coupon_container)
                    ?.apply {
                      // A used coupon's image is dimmed to 0.4 opacity.
                      val couponImageAlpha =
                          if (coupon.isUsed) {
                            0.4f
                          } else {
                            1.0f
                          }
                      constraintSet
                          .getConstraint(R.id.coupon_image)
                          .propertySet
                          .alpha = couponImageAlpha

                      // The use button is shown only when STORE is among the coupon's
                      // environments.
                      val useButtonVisibility =
                          if (CouponList2.Environment2.STORE in coupon.environments) {
                            View.VISIBLE
                          } else {
                            View.GONE
                          }
                      constraintSet
                          .getConstraint(R.id.coupon_use)
                          .propertySet
                          .visibility = useButtonVisibility

                      val comment = coupon.commentAvailableStores
                      // Both comment titles need non-empty text and a coupon already marked read.
                      val commentVisibility =
                          if (comment.isNotEmpty() && coupon.isRead) {
                            View.VISIBLE
                          } else {
                            View.GONE
                          }
                      constraintSet
                          .getConstraint(R.id.comment_available_store_title)
                          .propertySet
                          .visibility = commentVisibility

                      val commentDescription = coupon.getFullComment()
                      val commentDescriptionVisibility =
                          if (commentDescription.isNotEmpty() && coupon.isRead) {
                            View.VISIBLE
                          } else {
                            View.GONE
                          }
                      constraintSet
                          .getConstraint(R.id.comment_description_title)
                          .propertySet
                          .visibility = commentDescriptionVisibility
                      // This must precede applyTo so the constraint change is animated; null
                      // selects the default transition.
                      TransitionManager.beginDelayedTransition(this, null)

                      constraintSet.applyTo(this)
                    }
              }
            }))

    // No observeOn here, so ErrorStateHandler runs on whatever thread errorSubject emits on.
    compositeDisposable.add(viewModel.errorSubject.subscribeBy(onNext = ErrorStateHandler(couponListBuilder)))

    compositeDisposable.add(
        viewModel.observeErrorData().observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
              showErrorWithRetry(it, binding.root, viewModel, networkStateObserver)
            }))

    compositeDisposable.add(
        viewModel
            .loadingState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
              // true starts a coupon fetch. false means a login is needed, and the login screen
              // opens only with a context and a connection; otherwise it is just logged.
              if (it) {
                viewModel.couponUseCase.fetchCoupons()
              } else {
                val context = context
                val isConnected =
                    context != null &&
                        isConnected()
                if (isConnected) {
                  navigator.openLoginForResult(this, 42)
                } else {
                  Timber.w("Login screen has not been opened because no network available.")
                }
              }
            })
  }

  override val isTrackingEnabled get() = true
  override val isPageTrackingRequired get() = true
  override val screenName: String? get() = null
  override val screenCategory: String? get() = null

  companion object
}
