/*
 * Builds the home screen: it gets three view models, wires their Rx streams to views, navigation
 * and analytics, and renders a merged list of home modules in a paging RecyclerView. onAttach
 * starts loads whose subscriptions go into the view models' own disposables, so they outlive the
 * view. onCreateView binds the layout and builds the gender tabs or dialog. Once per view model it
 * combines nine sources into homeItems, and it subscribes the UI into compositeDisposable, which
 * onDestroyView clears. onResume subscribes click routing into resumeDisposables, which onPause
 * clears, and the video and carousel cells are paused, resumed and released with the lifecycle.
 */
package app.home.banner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cart.badge.CartBadgeFragment
import com.quamenix.design.paging.PagingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.sg.catalogue.R
import androidx.databinding.DataBindingUtil
import app.databinding.LabelBinding
import app.databinding.MainBinding
import app.databinding.SectionBinding
import app.databinding.TitleCountBindingBase
import endpoint.ApiEnvironment
import app.ui.TabSelectedWrapper
import app.ui.requireCallbackHost as appCompatActivity
import app.ui.showErrorWithRetry as handleError
import app.ui.hasCameraPermission
import foryou.ForYouFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import app.product2.ProductItemMapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ixtavo.IxtaVoView
import viewmodel.IqBaseViewModel as IxtaVoViewModel
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.catalogue.model.AppDestination
import app.catalogue.model.HeaderBanner
import app.catalogue.model.CategoryDestination
import app.catalogue.model.HomeItem
import app.catalogue.model.ImageGalleryDestination
import app.catalogue.model.NewItemsMoreDestination
import app.catalogue.model.ProductDestination
import app.catalogue.model.RankingDestination
import app.catalogue.model.FlaggedBanner as RankingMoreDestination
import app.catalogue.model.StylingDestination
import app.catalogue.model.WebDestination
import network.NetworkState
import notice.NoticeDialogFragment
import okhttp3.OkHttpClient
import app.permissions.PermissionRationaleType
import product.NewItemsFragment
import app.search4.SuggestType as ProductListType
import productlist.RankingListTabFragment as RankingFragment
import recommendation.RecommendationPage
import app.product.ProductCollectionBusinessModel as BannerList
import app.product.HomeStylingList as ProductList
import storeselection.StoreKey as StoreSelectionScenario
import ui.gone
import ui.visible
import app.config2.AppConfigBase
import app.config2.DeepLinkRouter2
import app.config2.NetworkStateMonitor
import common.Signal
import app.config2.ThrottledStateSource
import app.config2.autoCleared
import app.config2.preventDoubleClick as throttleClicks
import favorite.FavoriteSelectionDialog
import v4.CatalogueUtils
import v4.DialogBuilderFactory
import app.home.StartupResultHandler as AppSettingsObserver
import app.home.StoreModeUpdater as CheckInAvailabilityObserver
import viewmodel.CookieObserver
import app.home.ProductListMapperAlt as DiscountForYouMapper
import app.home.ProductListMapper as ForYouMapper
import app.home.GenderTab as Gender
import app.home.SelectPositionLambda as GenderIndexObserver
import app.home.GenderFilterMapper as GenderSettingObserver
import app.home.ProgressMapper as HomeErrorObserver
import app.home.IntegerEmitter as HomeEventObserver
import app.home.HomeDataLambda as HomeModulesObserver
import app.home.BooleanSetter as HomeRefreshObserver
import app.home.HomeItemsMerger as HomeScreenCombiner
import app.home.OutputSubmitLambda as HomeScreenObserver
import app.home.HomeViewModel
import app.home.HomeViewModel2
import app.home.IxtaVoStateLambda as IxtaVoSettingObserver
import app.home.ProductListMapper as NewForYouMapper
import app.home.ProductListMapperAlt as ProductsMapper
import app.home.ProductListMapper as RankingsMapper
import app.home.StoreModeViewModel
import timber.log.Timber
import storeselection.StoreSelection

/**
 * Members used here but not declared in this class, such as viewModelFactory, navigator,
 * analyticsManager, compositeDisposable and firebaseAnalyticsManager, come from its supertypes.
 */
class HomeFragment : CartBadgeFragment() {
    /**
     * Used for the IxtaVo cookie host, for the V2 check that picks a default price group, and for
     * each DeepLinkRouter this fragment builds.
     */
    @Inject
    lateinit var endpoint: ApiEnvironment

    /**
     * Its debounced state is passed on to every VideoCell, and it is handed to the error handler
     * together with each error.
     */
    @Inject
    lateinit var networkStateObserver: NetworkStateMonitor

    /**
     * Throttles the notice, search, recent and wishlist click streams; the disposable from its
     * observeThrottled is tied to compositeDisposable in onCreateView.
     */
    @Inject
    lateinit var doubleClickPreventer: ThrottledStateSource

    /**
     * Passed only to HomeCellFactory when the adapter is built.
     */
    @Inject
    lateinit var videoOkHttpClient: OkHttpClient

    @Inject
    lateinit var featureFlagsConfiguration: AppConfigBase

    /**
     * Fragment-scoped and assigned in onAttach, so every later callback can read it; onCreateView
     * must not run before onAttach has set it.
     */
    lateinit var viewModel: HomeViewModel2

    /**
     * Scoped to the activity, so selectedGenderPosition survives this fragment's view being
     * recreated; a tab position only counts as a change when it differs from the value held here.
     */
    lateinit var bottomNavigationViewModel: HomeViewModel
    /**
     * Activity-scoped; its isCheckInMode decides which of the two scan menu items is shown.
     */
    lateinit var scanActionMenuViewModel: StoreModeViewModel
    /**
     * Assigned at the start of onCreateView; nothing may read it before that.
     */
    var binding: MainBinding by autoCleared()
    /**
     * Holds only the click-routing subscription made in onResume; onPause clears it, so each
     * resume makes exactly one fresh subscription instead of stacking them.
     */
    val resumeDisposables = CompositeDisposable()
    /**
     * Built in onCreateView; onPause, onResume and onDestroyView walk its items to reach VideoCell
     * and CarouselCell entries.
     */
    lateinit var pagingAdapter: PagingAdapter<in HomeItem>
    /**
     * Receives the same list as the adapter in showItems, so that its spacing matches the items on
     * screen.
     */
    lateinit var itemDecoration: SpacingDecoration
    /**
     * Built only in gender-spinner mode and replaced on each qualifying gender list; it is
     * dismissed on gender selection, on pause and on view destruction.
     */
    var genderSwitchDialog: AlertDialog? = null
    val dialogBuilderFactory = DialogBuilderFactory()
    /**
     * The current IxtaVo chat view, or null; updateIxtaVoButton stops the old one before it is
     * replaced.
     */
    var ixtaVoView: IxtaVoView? = null

    fun isSearchEnabled() = false

    fun isBackEnabled() = false

    override val screenName = "Home"

    private val analyticsTracker get() = firebaseAnalyticsManager

    override fun setUpViewModel() {
        analyticsTracker.sendUaEvent("header_menu", "click_cart", "home")
    }

    /**
     * Runs before the view exists. Its subscriptions go into the view models' disposables rather
     * than compositeDisposable, with one exception, the screen-view subscription, so clearing
     * compositeDisposable in onDestroyView does not end them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Scoped to this fragment, unlike the two view models below, which are shared through the
        // activity.
        viewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel2::class.java]
        bottomNavigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[HomeViewModel::class.java]

        scanActionMenuViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[StoreModeViewModel::class.java]

        val homeViewModel = viewModel
        val homeUseCase = homeViewModel.homeUseCase
        homeUseCase.observeAppSettings()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = AppSettingsObserver(homeViewModel))
            .addTo(homeViewModel.disposables)
        homeViewModel.observeErrorData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = HomeErrorObserver(homeViewModel))
            .addTo(homeViewModel.disposables)
        // The refreshes are asked for after the observers above are attached, so any values they
        // push through those streams find an observer already in place.
        homeUseCase.refreshAppSettings()
        homeUseCase.refreshGenders()
        // combineLatest emits only after both the gender setting and the preferred gender have
        // produced a value. No main-thread hop is added, so GenderSettingObserver runs on whatever
        // thread the sources emit on.
        Observables.combineLatest(homeUseCase.observeGenderSetting(), homeUseCase.getPreferredGender().toObservable())
            .subscribeBy(onNext = GenderSettingObserver(homeViewModel))
            .addTo(homeViewModel.disposables)
        val onHomeEvent = HomeEventObserver(homeViewModel)
        homeViewModel.disposables.add(homeUseCase.observeHomeEvents().subscribe { onHomeEvent(it) })
        homeViewModel.iqUseCase.requestIxtaVo("l2")

        val scanViewModel = scanActionMenuViewModel
        // The store-mode lookup is subscribed on the io scheduler and delivered on the main
        // thread; subscribeBy with onSuccess handles its single result.
        scanViewModel.storeUseCase.observeStoreMode()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeBy(onSuccess = CheckInAvailabilityObserver(scanViewModel))
            .addTo(scanViewModel.disposables)

        viewModel.homeUseCase.refreshFeatures()

        // Sends the screen view once a gender tab is known
        val genderFilter = viewModel.genderTabs()
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.first }
            .filter { genders -> genders.any { it.isNotBlank() } && viewModel.selectedGender != null }
        // Besides a selected gender, the filter needs at least one non-blank tab name, and
        // firstElement keeps only the first such emission. The screen is therefore tracked once
        // per attach, and the context check skips it if the fragment has been detached by then.
        genderFilter.firstElement()
            .subscribeBy(onSuccess = {
                context?.let { cxt ->
                    val screenName = cxt.getString(R.string.HomeFragment)
                    // Locale.ROOT keeps the uppercased gender independent of the device language.
                    analyticsManager.trackScreen(screenName, viewModel.selectedGender?.uppercase(Locale.ROOT))
                }
            })
            .addTo(compositeDisposable)
        viewModel.iqUseCase.requestIxtaVo("l2")
    }

    /**
     * The scan menu is inflated only when the flag allows it. Exactly one of scan and
     * scan_check_in is then visible, chosen by isCheckInMode, and invalidateOptionsMenu on a
     * store-mode event re-runs this method to flip them.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (featureFlagsConfiguration.isScanMenuEnabled()) {
            inflater.inflate(R.menu.home, menu)
            if (featureFlagsConfiguration.useSgScanIcons()) {
                menu.findItem(R.id.scan).setIcon(R.drawable.ic_menu_scan_sg)
                menu.findItem(R.id.scan_check_in).setIcon(R.drawable.ic_menu_scan_check_in_sg)
            }
            menu.findItem(R.id.scan).isVisible = !scanActionMenuViewModel.isCheckInMode
            menu.findItem(R.id.scan_check_in).isVisible = scanActionMenuViewModel.isCheckInMode
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The layout is bound, the adapter and decoration are built and the UI subscriptions are
     * attached into compositeDisposable. The home list pipeline is started only when the view
     * model has no items yet.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_home, container, false)
        // These transition names match the header views passed to openSearch by the search click
        // handler, so the header can animate into the search screen.
        ViewCompat.setTransitionName(binding.header.container, "search_bar")
        ViewCompat.setTransitionName(binding.header.subtitleText, "search_hint")
        ViewCompat.setTransitionName(binding.header.secondIcon, "search_icon")

        (activity as? AppCompatActivity)?.setSupportActionBar(binding.header.toolbar)

        binding.viewState = viewModel

        val cartViewModel = viewModel
        // The subscription exists only to start the cart quantity fetch; its values are ignored
        // here.
        cartViewModel.homeUseCase.fetchCartQuantity()
            .subscribeBy(onNext = { })
            .addTo(cartViewModel.disposables)

        // HomeCellFactory gets the view model, the video client and the list view so that it can
        // build each cell type; setupRecyclerView attaches the adapter and installs the layout
        // manager that the gender-tab handler later casts.
        pagingAdapter = PagingAdapter<HomeItem>(HomeCellFactory(viewModel, requireContext(), videoOkHttpClient, binding.list, featureFlagsConfiguration), false, 20)
                .also {
                    it.setupRecyclerView(binding.list)
                }

        val isRtl = featureFlagsConfiguration.isRtl()

        val largeSpace = resources.getDimensionPixelSize(R.dimen.home_item_space)
        val mediumSpace = resources.getDimensionPixelSize(R.dimen.home_item_space_new)
        val linkImage = resources.getDimensionPixelSize(R.dimen.home_item_space_header)
        val linkImageTitle = resources.getDimensionPixelSize(R.dimen.home_item_space_link_image_title)
        val beforeLinkButton = resources.getDimensionPixelSize(R.dimen.home_item_space_before_link_button)
        val afterTitle = resources.getDimensionPixelSize(R.dimen.home_item_space_after_title)
        val productCollection = resources.getDimensionPixelSize(R.dimen.home_item_space_before_product_collection)
        resources.getDimensionPixelSize(R.dimen.home_item_space_between_image_plus_text)

        // isRtl is passed in so the decoration can mirror its horizontal spacing.
        itemDecoration = SpacingDecoration(largeSpace, mediumSpace, linkImage, linkImageTitle, beforeLinkButton, afterTitle, productCollection, isRtl)

        binding.list.addItemDecoration(itemDecoration)

        val trScreen = viewModel.homeItems

        // homeItems keeps its last list. A recreated view therefore draws it at once, instead of
        // staying empty until the sampled subscription further down delivers.
        val currentList = if (trScreen.hasValue()) {
            trScreen.value
        } else null
        currentList?.let { showItems(it) }

        compositeDisposable.add(doubleClickPreventer.observeThrottled())

        // categoryClick waits this many milliseconds after a click before navigating.
        val delayTime = resources.getInteger(R.integer.delay_ripple).toLong()

        // The tab listener emits genderSelected, so any choice closes the gender dialog if it is
        // open.
        viewModel.genderSelected
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                genderSwitchDialog?.dismiss()
            })
            .addTo(compositeDisposable)

        // Logs the click and a screen view, then opens a web view at the base URL, the region and
        // the locale joined by slashes, with the nointercept query appended.
        viewModel.uniqloTopClick
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                analyticsManager.sendEvent("GenderTab", "Click", "UniqloTop")
                analyticsTracker.sendScreenView("/app/home", HomeFragment::class.java.name, pageGroup = "l1")
                val urlConfig = navigator.urlConfig
                val baseUrl = urlConfig.environment.getBaseUrl()
                val localeProvider = urlConfig.localeProvider
                navigator.openWebView(baseUrl + "/" + localeProvider.region + "/" + localeProvider.locale + "?nointercept")
            })
            .addTo(compositeDisposable)

        // Only links CatalogueUtils accepts are routed, and only while an activity is attached,
        // because requireActivity would throw otherwise.
        viewModel.floatingTickerClick
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { floatingTicker ->
                if (CatalogueUtils.isValidLink(floatingTicker.linkUrl)) {
                    if (activity != null) {
                        DeepLinkRouter2(DeepLinkRouter(navigator, requireActivity(), featureFlagsConfiguration, endpoint, ""))
                                .dispatch(Uri.parse(floatingTicker.linkUrl))
                    }
                }
            })
            .addTo(compositeDisposable)

        // Each emission is a pair that is destructured into title and message; the throttle drops
        // rapid repeats before a second dialog can open.
        viewModel.noticeClick
            .observeOn(AndroidSchedulers.mainThread())
            .throttleClicks(doubleClickPreventer)
            .subscribeBy(onNext = { (title, message) ->
                NoticeDialogFragment.newInstance(title, message).show(childFragmentManager, "")
            })
            .addTo(compositeDisposable)

        // Each position re-reads the stored tab index (first(0) defaults to 0 if none arrives) and
        // passes it with the new position to GenderIndexObserver. Only a real change scrolls to
        // the top and sends analytics, and positions 0 and 5 hide the IxtaVo button.
        viewModel.genderTabPosition
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { position ->
                val positionViewModel = viewModel
                positionViewModel.homeUseCase.selectedTabIndex().first(0)
                    .subscribeBy(onSuccess = GenderIndexObserver(positionViewModel, position))
                    .addTo(positionViewModel.disposables)
                if (bottomNavigationViewModel.selectedGenderPosition != position) {
                    binding.list.scrollToPosition(0)
                    bottomNavigationViewModel.selectedGenderPosition = position
                    val tabLabel = when (position) {
                        0 -> "uniqlo_top"
                        1 -> "women"
                        2 -> "men"
                        3 -> "kids"
                        4 -> "baby"
                        else -> null
                    }
                    // Positions outside 0 to 4 still update the stored position but send no
                    // analytics.
                    if (tabLabel != null) {
                        analyticsTracker.sendUaEvent("gender_tab", "click_tab", tabLabel)
                        analyticsManager.sendEvent("GenderTab", "Click", viewModel.selectedGender?.uppercase())
                        // A null gender becomes an empty string here, so sendTabScreen always gets
                        // a value.
                        analyticsTracker.sendTabScreen(this, viewModel.selectedGender?.lowercase(Locale.ROOT).orEmpty())
                    }
                }
                if (position == 0 || position == 5) {
                    val ixtaVoViewModel: IxtaVoViewModel = viewModel
                    ixtaVoViewModel.loading.set(false)
                    ixtaVoViewModel.hideIxtaVoButton()
                } else {
                    viewModel.showIxtaVoButton()
                }
            })
            .addTo(compositeDisposable)

        // genderSwitchDialog is null unless spinner mode built it, so in tab mode this click does
        // nothing.
        binding.header.titleText.setOnClickListener { genderSwitchDialog?.show() }
        binding.tabs.addOnTabSelectedListener(TabSelectedWrapper { tab ->
            val tabViewModel = viewModel
            // The tag must be the Int index set when the tabs were built; selectedGender takes the
            // tab's displayed text, not the raw gender name.
            val position = tab.tag as Int
            val genderName = tab.text.toString()
            tabViewModel.pageTypeState.set(genderName)
            tabViewModel.selectedGender = genderName
            // The position is emitted before genderSelected, so the position handler runs before
            // the dialog is dismissed.
            tabViewModel.genderTabPosition.onNext(position)
            tabViewModel.genderSelected.onNext(Signal)
        })
        binding.header.titleText.visibility = View.GONE

        // Remembers the tab list last built, so that the same list emitted again does not tear the
        // tabs down and rebuild them.
        var shownGenders: List<String> = emptyList()
        viewModel.genderTabs()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (genders, selectedPosition) ->
                if (genders.isNotEmpty() && !genders.any { it.isEmpty() }) {
                    val layoutManager = binding.list.layoutManager as PagingAdapter.ScrollControlLayoutManager
                    // List scrolling is disabled while the first tab is selected and enabled for
                    // every other position.
                    layoutManager.scrollEnabled = selectedPosition != 0
                    // In spinner mode a new dialog is built for each qualifying emission, with one
                    // row per gender whose count is its index; the previous dialog reference is
                    // simply replaced.
                    if (viewModel.featureFlagsConfiguration.isGenderSpinner) {
                        binding.header.titleText.visibility = View.VISIBLE
                        val currentActivity = activity
                        if (currentActivity != null) {
                            val dialogViewModel = viewModel
                            val builder = AlertDialog.Builder(currentActivity)
                            val dialogBinding: SectionBinding = DataBindingUtil.inflate(currentActivity.layoutInflater,
                                    R.layout.dialog_gender_switch, null, false)
                            dialogBinding.sectionModel = dialogViewModel
                            builder.setView(dialogBinding.root)
                            val genderList = dialogBinding.contentLayout
                            // Any rows already in the content layout are cleared, so only the
                            // generated rows remain.
                            if (genderList.childCount > 0) {
                                genderList.removeAllViews()
                            }
                            genders.forEachIndexed { index, gender ->
                                val itemBinding: TitleCountBindingBase = DataBindingUtil.inflate(
                                        LayoutInflater.from(genderList.context), R.layout.view_spinner_dropdown_text, genderList, true)
                                itemBinding.setItem(dialogViewModel)
                                // Names outside the four known ones fall back to the women label.
                                val label = when (gender) {
                                    "men" -> Gender.MEN.label
                                    "baby" -> Gender.BABY.label
                                    "kids" -> Gender.KIDS.label
                                    "women" -> Gender.WOMEN.label
                                    else -> Gender.WOMEN.label
                                }
                                itemBinding.setTitle(currentActivity.getString(label))
                                itemBinding.setCount(index)
                            }
                            val dialog = builder.create()
                            dialog.setCancelable(true)
                            // The dialog is pinned to the top-start corner at the spacing offsets,
                            // with no dimming and a transparent background; the attributes are
                            // assigned back so that the window applies them.
                            val window = dialog.window
                            if (window != null) {
                                val attributes = window.attributes
                                attributes.x = currentActivity.resources.getDimensionPixelSize(R.dimen.m_spacing)
                                attributes.y = currentActivity.resources
                                        .getDimensionPixelSize(R.dimen.home_gender_switch_dialog_top_margin)
                                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                attributes.gravity = Gravity.TOP or Gravity.START
                                window.attributes = attributes
                            }
                            genderSwitchDialog = dialog
                        }
                    } else {
                        // Example: if the tabs for women and men are built and the same two names
                        // arrive again, the tabs are left as they are; any difference rebuilds
                        // every tab.
                        if (genders != shownGenders) {
                            val tabLayout = binding.tabs
                            tabLayout.removeAllTabs()
                            genders.mapIndexed { index, gender ->
                                if (gender != "for YOU") {
                                    gender.uppercase()
                                }
                                val tab = tabLayout.newTab()
                                // The raw gender name becomes the content description, while the
                                // visible text comes from a resource, with the home label for any
                                // unknown name.
                                tab.contentDescription = gender
                                tab.text = tabLayout.resources.getText(
                                        when (gender) {
                                            "men" -> R.string.text_l1_tab_men
                                            "baby" -> R.string.text_l1_tab_baby
                                            "kids" -> R.string.text_l1_tab_kids
                                            "women" -> R.string.text_l1_tab_women
                                            else -> R.string.text_l1_tab_home
                                        })
                                // The tab listener reads this index back; addTab selects only the
                                // tab at selectedPosition.
                                tab.tag = index
                                tabLayout.addTab(tab, selectedPosition == index)
                            }
                        }
                        shownGenders = genders
                    }
                }
            })
            .addTo(compositeDisposable)

        // With the spinner off, the tutorial source is a single empty, false pair, which fails the
        // check below, so no tutorial is built.
        val tutorialSource = if (viewModel.featureFlagsConfiguration.isGenderSpinner) {
            viewModel.homeUseCase.observeGenderTutorial()
        } else {
            Observable.just(Pair(emptyList<String>(), false))
        }
        compositeDisposable.add(
                tutorialSource.observeOn(AndroidSchedulers.mainThread()).subscribe { (genders, showTutorial) ->
                    if (genders.isNotEmpty() && showTutorial && !genders.any { it.isEmpty() }) {
                        binding.bottomNav.container.visibility = View.VISIBLE
                        if (binding.bottomNav.tagsLayout.childCount > 0) {
                            binding.bottomNav.tagsLayout.removeAllViews()
                        }
                        genders.mapIndexed { index, gender ->
                            val itemBinding: LabelBinding = DataBindingUtil.inflate(
                                    LayoutInflater.from(binding.bottomNav.container.context),
                                    R.layout.view_home_gender_spinner_tutorial_text, binding.bottomNav.tagsLayout, true)
                            itemBinding.text = gender
                            itemBinding.label.setOnClickListener(GenderTutorialClickListener(this, index))
                            itemBinding
                        }
                    }
                })

        viewModel.belnolixEvents
            .throttleClicks(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                analyticsManager.sendEvent("Home", "Click_SearchBox", "SearchBox", dimension13 = viewModel.selectedGender)
                analyticsTracker.sendUaEvent("header_menu", "click_menu", "search")
                navigator.openSearch(false, null, binding.header.container, binding.header.subtitleText)
            })
            .addTo(compositeDisposable)

        viewModel.recentEvents
            .throttleClicks(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                navigator.openSecondaryAction()
            })
            .addTo(compositeDisposable)

        // Selecting a tab fires the tab listener, which emits genderTabPosition; a position with
        // no tab gives null and is ignored.
        viewModel.selectTab
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { position ->
                binding.tabs.getTabAt(position)?.select()
            })
            .addTo(compositeDisposable)

        // Only a true result gets through the filter; the navigator then switches to tab 1 and the
        // activity finishes.
        viewModel.homeUseCase.checkForceRestart()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                navigator.switchTab(1, false)
                requireActivity().finish()
            })
            .addTo(compositeDisposable)

        val homeViewModel = viewModel
        val homeItems = homeViewModel.homeItems
        // The pipeline is built only while homeItems has no value, so a recreated view reuses the
        // running combination. Its subscription lives in the view model's disposables, not in the
        // view's.
        if (!homeItems.hasValue()) {
            val homeUseCase = homeViewModel.homeUseCase
            // modules has no starting item, so combineLatest emits nothing until the first home
            // modules arrive. Every other source starts with an empty placeholder and so never
            // holds the combination back.
            val modules = homeUseCase.observeHomeModules().doOnNext(HomeModulesObserver(homeViewModel))
            val banners = homeUseCase.observeBanners().startWithItem(BannerList(emptyList()))
            val recommendationSource = homeViewModel.recommendationListUseCase
            // The same recommendation use case is queried for three page types, each mapped into a
            // home section and seeded with an empty recommendation.
            val forYou = recommendationSource.fetchSearchResults(RecommendationPage.RECOMMENDED_FOR_YOU.pageType)
                .map(ForYouMapper(homeViewModel))
                .startWithItem(homeViewModel.emptyRecommendation())
            val discountForYou = recommendationSource.fetchSearchResults(RecommendationPage.RECOMMENDED_DISCOUNT_FOR_YOU.pageType)
                .map(DiscountForYouMapper(homeViewModel))
                .startWithItem(homeViewModel.emptyRecommendation())
            val newForYou = recommendationSource.fetchSearchResults(RecommendationPage.RECOMMENDED_NEW_FOR_YOU.pageType)
                .map(NewForYouMapper(homeViewModel))
                .startWithItem(homeViewModel.emptyRecommendation())
            // The ranking section is stored under the home tab's name (the presenter's loadVideo): read it under that name.
            val products = Observable.combineLatest(homeUseCase.tabNames(), homeUseCase.selectedTabIndex(), ProductItemMapper())
                .switchMap { homeViewModel.rankingListUseCase.getRanking(it, null) }
                .map(ProductsMapper(homeViewModel))
                .startWithItem(homeViewModel.emptyRecommendation())
            // rankings is fed by the recently viewed products with favourites, mapped by
            // RankingsMapper.
            val rankings = homeViewModel.recentlyViewedUseCase.observeProductListWithFavorites()
                .map(RankingsMapper(homeViewModel))
                .startWithItem(homeViewModel.emptyRecommendation())
            // The placeholders are a null paired with an empty product list, and a store selection
            // with an empty id and null fields.
            val rankingBanner = homeUseCase.observeRankingBanner().startWithItem(Pair(null, ProductList(emptyList())))
            val stylingUseCase = homeViewModel.storeSelectionUseCase
            val stylings = stylingUseCase.observeSettings().startWithItem(StoreSelection("", null, null, null))
            // Any source emitting again re-runs HomeScreenCombiner with the latest value of all
            // nine, and HomeScreenObserver receives each combined result.
            Observable.combineLatest(modules, banners, forYou, discountForYou, newForYou, products, rankings,
                    rankingBanner, stylings, HomeScreenCombiner(homeViewModel))
                .subscribeBy(onNext = HomeScreenObserver(homeViewModel))
                .addTo(homeViewModel.disposables)
        }
        // sample passes on at most the latest list in each 100 ms window. Example: five updates
        // within 80 ms render once, with the fifth list.
        homeItems.sample(100L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { list ->
                Timber.i("Updated: homeScreen()")
                showItems(list as List<HomeItem>)
            })
            .addTo(compositeDisposable)

        viewModel.bannerSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                pagingAdapter.setStatus(it, false)
            })
            .addTo(compositeDisposable)

        // The handler scans the adapter for the first ForYouItem and removes only that one; if
        // there is none, nothing changes.
        viewModel.removeForYouItem
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val adapter = pagingAdapter
                var forYouItem: HomeCellFactory.ForYouItem? = null
                for (i in 0 until adapter.itemCount) {
                    val item = adapter.getItem(i)
                    if (item is HomeCellFactory.ForYouItem) {
                        forYouItem = item
                        break
                    }
                }
                if (forYouItem != null) {
                    pagingAdapter.contentAdapter.remove(forYouItem)
                }
            })
            .addTo(compositeDisposable)

        // throttleFirst keeps the first click in each 400 ms window. Example: taps at 0, 100 and
        // 450 ms pass at 0 and 450, and each is then delayed by the ripple time.
        viewModel.categoryClick
            .throttleFirst(400L, TimeUnit.MILLISECONDS)
            .delay(delayTime, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { category ->
                if (category.className.length > 0) {
                    analyticsManager.sendEvent("CategoryModule", "Click_CategoryName", category.className, dimension13 = category.genderName)
                    analyticsTracker.sendUaEvent("category_module", "click_category", category.className, gender = category.genderName)
                }
                navigator.openProductList(category.genderId, category.classId, ProductListType.Other, null,
                        category.className, category.classKey, false, null)
            })
            .addTo(compositeDisposable)

        val ixtaVoViewModel: IxtaVoViewModel = viewModel
        // Every navigation event rebuilds the IxtaVo page URL for the current gender and sets the
        // session cookie on the endpoint host. Only Open and Dismiss events also send analytics.
        ixtaVoViewModel.navigation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { event ->
                val urlViewModel = viewModel
                urlViewModel.ixtaVoPageUrl = featureFlagsConfiguration.ixtaVoUrl() +
                        "?pageInfo=l2&appType=native_app&gender=" + urlViewModel.selectedGender
                val cookieUrl = endpoint.getHost(false)
                val cookieViewModel = viewModel
                val cookie = "fr-app-session-id=" + cookieViewModel.sessionId
                cookieViewModel.homeUseCase.setCookie(cookieUrl, cookie)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onComplete = CookieObserver(cookieViewModel))
                    .addTo(cookieViewModel.disposables)
                if (event == IxtaVoViewModel.NavigationEvent.Open) {
                    analyticsTracker.trackIxtaVoBubbleClick("l2")
                }
                if (event == IxtaVoViewModel.NavigationEvent.Dismiss) {
                    analyticsTracker.trackIxtaVoClosed("l2")
                }
            })
            .addTo(compositeDisposable)

        // The page opened is whatever URL the view model currently holds; the navigation handler
        // above overwrites it on each event.
        ixtaVoViewModel.ixtaVoOpenEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                if (requireActivity() is HomeActivity) {
                    (requireActivity() as HomeActivity)
                            .findViewById<BottomNavigationView>(R.id.bottom_navigation)?.visibility = View.GONE
                }
                navigator.openIxtaVo(viewModel.ixtaVoPageUrl)
            })
            .addTo(compositeDisposable)

        // Invalidating the menu re-runs onCreateOptionsMenu, which swaps the scan and check-in
        // items for the new mode.
        scanActionMenuViewModel.storeModeEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                appCompatActivity().invalidateOptionsMenu()
            })
            .addTo(compositeDisposable)

        viewModel.storeSelectionClick
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val storeSelectionScenario = StoreSelectionScenario.PERSONALIZED_STORE
                val navigatorActivity = navigator.activity
                navigatorActivity.startActivity(StoreActivity.IntentFactory.create(navigatorActivity, null, null, storeSelectionScenario))
            })
            .addTo(compositeDisposable)

        // A product card's heart under the V2 API asks for the colour and size to keep, as a product list's heart does.
        viewModel.wishlistToggleEvents
            .observeOn(AndroidSchedulers.mainThread())
            .throttleClicks(doubleClickPreventer)
            .subscribeBy(onNext = { (productId, priceGroup) ->
                FavoriteSelectionDialog.Factory.newInstance(productId, priceGroup).show(childFragmentManager, "")
            })
            .addTo(compositeDisposable)

        viewModel.storeInitialData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { initialData ->
                navigator.openStoreInitialSetting(initialData)
            })
            .addTo(compositeDisposable)

        // An error marks the view model for refresh, so the next onCreateView reloads the home
        // even if items are cached.
        viewModel.observeErrorData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { error ->
                viewModel.needsRefresh = true
                handleError(error, binding.root, viewModel, networkStateObserver)
            })
            .addTo(compositeDisposable)

        context?.let { networkContext ->
            val status = NetworkStateMonitor.readStateFromContext(networkContext)
            NetworkState.isConnected(status)
        }
        // Each VideoCell currently in the adapter is told whether the debounced state counts as
        // connected.
        networkStateObserver.getDebouncedState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { status ->
                val isConnected = NetworkState.isConnected(status)
                val adapter = pagingAdapter
                List(adapter.itemCount) { adapter.getItem(it) }
                    .filterIsInstance<VideoCell>()
                    .forEach { it.onNetworkChanged(isConnected) }
            })
            .addTo(compositeDisposable)

        // A reload happens when an error flagged it or when there are no items (null or empty).
        // The flag is cleared before the calls, so a new error during the reload sets it again.
        if (viewModel.needsRefresh || viewModel.homeItems.value.isNullOrEmpty()) {
            val refreshViewModel = viewModel
            refreshViewModel.needsRefresh = false
            refreshViewModel.homeUseCase.refreshHome()
                .subscribeBy(onSuccess = HomeRefreshObserver(refreshViewModel))
                .addTo(refreshViewModel.disposables)
            viewModel.homeUseCase.fetchHome()
        }

        // distinctUntilChanged makes each change to true send one display event, not every
        // repeated true.
        compositeDisposable.add(
                ixtaVoViewModel.dismissed.distinctUntilChanged().subscribe { shown ->
                    if (shown) {
                        analyticsTracker.trackIqDisplay()
                    }
                })

        viewModel.sessionId = viewModel.homeUseCase.getSessionId()
        Timber.d("***Environment: endpoint is $endpoint")

        val settingViewModel = viewModel
        // When enabled, the IxtaVo data and its setting are combined and deduplicated as pairs,
        // and onErrorComplete ends the stream quietly on an error. When disabled, both the icon
        // and the view are hidden.
        if (settingViewModel.featureFlagsConfiguration.isIxtaVoEnabled()) {
            val source1 = settingViewModel.iqUseCase.getIxtaVo("l2")
            val source2 = settingViewModel.iqUseCase.getIxtaVoSetting()
            Observables.combineLatest(source1, source2).distinctUntilChanged().onErrorComplete()
                .subscribeBy(onNext = IxtaVoSettingObserver(settingViewModel))
                .addTo(settingViewModel.disposables)
        } else {
            settingViewModel.isIqIconVisible.set(false)
            settingViewModel.isIxtaVoVisible.set(false)
        }
        return binding.root
    }

    /**
     * Video cells are released and the dialog is dismissed while the view still exists. clear,
     * unlike dispose, leaves compositeDisposable usable for the next onCreateView.
     */
    override fun onDestroyView() {
        val adapter = pagingAdapter
        List(adapter.itemCount) { adapter.getItem(it) }
            .filterIsInstance<VideoCell>()
            .forEach { it.release() }
        genderSwitchDialog?.dismiss()
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * An empty list with selectedGender equal to for YOU and showForYou set swaps the list for a
     * child ForYouFragment; any other case removes that child and shows the list.
     */
    fun showItems(list: List<HomeItem>) {
        val currentFragment: Fragment? = childFragmentManager.findFragmentByTag("for_you_fragment")
        if (list.isEmpty()
                && viewModel.selectedGender == "for YOU"
                && viewModel.showForYou) {
            binding.list.gone()
            binding.bottomFrame.visible()
            // The fragment is added only if it is not already there and the parent manager has not
            // saved its state, since committing after a state save throws.
            if (currentFragment == null && (fragmentManager == null || fragmentManager?.isStateSaved == false)) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.home_flutter_view_container, ForYouFragment(), "for_you_fragment")
                    .commit()
            }
        } else {
            if (currentFragment != null && (fragmentManager == null || fragmentManager?.isStateSaved == false)) {
                childFragmentManager.beginTransaction()
                    .remove(currentFragment)
                    .commit()
            }
            binding.bottomFrame.gone()
            binding.list.visible()
            // The decoration gets the list before the adapter does, so spacing is measured against
            // the same items.
            itemDecoration.items = list
            pagingAdapter.setContents(list, true)

        }
    }

    /**
     * Each time the fragment is shown again, its toolbar is set as the action bar once more.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden.not()) {
            appCompatActivity().setSupportActionBar(binding.header.toolbar)
        }
    }

    /**
     * Both scan items behave the same: the camera opens only with permission, otherwise the
     * rationale screen for barcode reading is shown. Any other item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.scan, R.id.scan_check_in -> {
                analyticsTracker.sendUaEvent("header_menu", "click_menu", "scan")
                if (hasCameraPermission()) {
                    navigator.openScanner()
                } else {
                    navigator.openPermissionRationale(PermissionRationaleType.CAMERA_BARCODE_READER)
                }
                return true
            }
         }
        return false
    }

    /**
     * Video playback and carousel scrolling stop, the click subscription ends, and the gender
     * dialog closes whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        val adapter = pagingAdapter
        List(adapter.itemCount) { adapter.getItem(it) }
            .filterIsInstance<VideoCell>()
            .forEach { it.pause() }
        val carouselAdapter = pagingAdapter
        List(carouselAdapter.itemCount) { carouselAdapter.getItem(it) }
            .filterIsInstance<CarouselCell>()
            .forEach { it.stopAutoScroll() }
        resumeDisposables.clear()
        genderSwitchDialog?.dismiss()
    }

    /**
     * Cells are restarted and click routing is subscribed afresh; this pairs with onPause, which
     * clears that subscription.
     */
    override fun onResume() {
        super.onResume()
        val adapter = pagingAdapter
        List(adapter.itemCount) { adapter.getItem(it) }
            .filterIsInstance<VideoCell>()
            .forEach { it.resume() }
        val carouselAdapter = pagingAdapter
        List(carouselAdapter.itemCount) { carouselAdapter.getItem(it) }
            .filterIsInstance<CarouselCell>()
            .forEach { it.startAutoScroll() }
        // The recently viewed module lists the products opened last: asked again each time the home shows.
        viewModel.recentlyViewedUseCase.fetchAccountProducts()

        val delayTime = resources.getInteger(R.integer.delay_ripple).toLong()

        // Clicks are throttled to one per 400 ms, delayed by the ripple time and then routed by
        // destination type; a null destination is ignored.
        viewModel
            .clickEvents
            .throttleFirst(400L, TimeUnit.MILLISECONDS)
            .delay(delayTime, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { destination: HeaderBanner? ->
                if (destination != null) {
                    val logger = Timber.Forest
                    logger.d("SelectedGenderName: ${viewModel.selectedGender}")
                    if (destination.headerTitle == "CMS") {
                        analyticsManager.sendEvent("CMS", "Click", "${destination.headerTitle}_${destination.headerImageUrl}",
                                dimension13 = viewModel.selectedGender)
                    }
                    // A selected gender of top, in any letter case, is reported under the same
                    // label the first gender tab sends; any other value is passed through as is.
                    val gender = if (viewModel.selectedGender?.lowercase(Locale.ROOT) == "top") {
                        "uniqlo_top"
                    } else {
                        viewModel.selectedGender
                    }
                    val isCategory = destination is CategoryDestination
                    // The generic CMS event is skipped for category and gallery destinations,
                    // which send their own event, for the four product-section titles and for
                    // blank.
                    if (!isCategory && destination !is ImageGalleryDestination
                            && destination.headerTitle != "ProductRecommendation"
                            && destination.headerTitle != "ProductSalesRanking"
                            && destination.headerTitle != "RecentlyViewed"
                            && destination.headerTitle != "ProductPickUp"
                            && destination.headerTitle != "blank") {
                        analyticsTracker.sendUaEvent("cms", "click_cms_content",
                                "${destination.headerTitle}_${destination.headerImageUrl}", gender = gender)
                    }
                    // The branches are checked in order and the first type that matches wins;
                    // anything that matches none of them is only logged.
                    if (destination is AppDestination) {
                        DeepLinkRouter2(DeepLinkRouter(navigator, requireActivity(), featureFlagsConfiguration, endpoint,
                                destination.title)).dispatch(Uri.parse(destination.url))
                    } else if (isCategory) {
                        val category = destination as CategoryDestination
                        analyticsTracker.sendUaEvent("category_module", "click_category",
                                "${category.headerTitle}_${category.headerImageUrl}", gender = gender)
                        DeepLinkRouter2(DeepLinkRouter(navigator, requireActivity(), featureFlagsConfiguration, endpoint,
                                category.label.orEmpty())).dispatch(Uri.parse(category.url))
                    } else if (destination is WebDestination) {
                        navigator.openWebView(destination.url, destination.title)
                    } else if (destination is StylingDestination) {
                        navigator.openStyleAt(destination.styleIds, destination.type, destination.offset)
                    } else if (destination is ProductDestination) {
                        analyticsManager.sendEvent(destination.headerTitle, "click_product", destination.l1Id,
                                dimension13 = viewModel.selectedGender)
                        if (destination.headerTitle != "ProductRecommendation"
                                && destination.headerTitle != "ProductSalesRanking"
                                && destination.headerTitle != "RecentlyViewed"
                                && destination.headerTitle != "ProductPickUp") {
                            analyticsTracker.sendUaEvent(destination.moduleName ?: "", "click_product", destination.l1Id,
                                    gender = viewModel.selectedGender)
                        }
                        // The destination's own price group is used when present; otherwise it is
                        // 00 under the V2 API and null under any other version.
                        val priceGroup = destination.priceGroupSequence
                                ?: if (endpoint.version == ApiEnvironment.ApiVersion.V2) "00" else null
                        navigator.openProductDetail(destination.productId, screenName = destination.headerTitle,
                                priceGroup = priceGroup)
                    } else if (destination is RankingMoreDestination) {
                        val rankingNavigator = navigator
                        val fragment: Fragment = RankingFragment()
                        val bundle = Bundle()
                        bundle.putString("arg_store_id", null)
                        bundle.putString("arg_gender", null)
                        bundle.putBoolean("isDiscountFiler", destination.enabled)
                        bundle.putString("screenType", "screen_home_best_ranking_view_more")
                        fragment.arguments = bundle
                        val fragmentNavigator = rankingNavigator.fragmentNavigator()
                        if (fragmentNavigator != null) {
                            fragmentNavigator.pushFragment(fragment, fragmentNavigator.defaultTransactionOptions)
                        }
                    } else if (destination is NewItemsMoreDestination) {
                        val newItemsNavigator = navigator
                        val fragment = NewItemsFragment()
                        val fragmentNavigator = newItemsNavigator.fragmentNavigator()
                        if (fragmentNavigator != null) {
                            fragmentNavigator.pushFragment(fragment, fragmentNavigator.defaultTransactionOptions)
                        }
                    } else if (destination is RankingDestination) {
                        val title = destination.title
                        navigator.openRanking("home", "", destination.rankingId, "", viewModel.selectedGender,
                                isStoreMode = false, isDiscount = destination.isDiscount, headerTitle = title ?: "",
                                isSale = destination.isSale)
                    } else if (destination is ImageGalleryDestination) {
                        val images = destination.images
                        val position = destination.position
                        // position must be a valid index into images, because the analytics label
                        // reads images[position].
                        analyticsTracker.sendUaEvent("cms", "click_cms_content",
                                destination.headerTitle + "_" + destination.headerImageUrl + "_" + images[position], gender = gender)
                        navigator.openImageGallery(images, destination.title, position)
                    } else {
                        logger.w("Invalid destination: $destination")
                    }
                }
            })
            .addTo(resumeDisposables)
        val ixtaVoViewModel: IxtaVoViewModel = viewModel
        viewModel.updateIqVisibility()
    }

    /**
     * Each IxtaVo URL emitted rebuilds the chat view; hide() exposes the source only as a plain
     * Observable.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ixtaVoViewModel: IxtaVoViewModel = viewModel
        ixtaVoViewModel.ixtaVoUrl
            .hide()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { updateIxtaVoButton(it) })
            .addTo(compositeDisposable)

        // The IxtaVo view is repositioned whenever the floating button's layout changes.
        binding.fab.fabButton.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            ixtaVoView?.updatePosition()
        }
    }

    /**
     * Any existing chat view has its engine stopped and detached before being dropped. A null or
     * empty URL leaves none, and so does a missing context; otherwise a new view is attached to
     * the floating button with open and close callbacks to the view model.
     */
    fun updateIxtaVoButton(ixtaVoUrl: String?) {
        val currentIxtaVo = ixtaVoView
        if (currentIxtaVo != null) {
            val engine = currentIxtaVo.engine
            engine.stop()
            engine.detach(currentIxtaVo.chatView)
        }
        ixtaVoView = null
        if (ixtaVoUrl.isNullOrEmpty()) return

        val newIxtaVo = context?.let { IxtaVoView.create(it, this) }
        ixtaVoView = newIxtaVo
        if (newIxtaVo != null) {
            val ixtaVoButton = binding.fab.fabButton
            newIxtaVo.attach(ixtaVoButton, ixtaVoUrl, { viewModel.onIxtaVoOpened() }, { viewModel.onIxtaVoClosed() })
        }
    }

    companion object
}
