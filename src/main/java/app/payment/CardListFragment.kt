/*
 * Shows the user's registered payment methods (bank accounts, credit cards and DPay) in a
 * sectioned RecyclerView, and starts the flows that add, pick or delete one. The view model and
 * its repository are the single source of data: account emissions rebuild the list, login state
 * and accounts together pick a screen mode, and click subjects open sheets, dialogs or
 * registration activities. Subscriptions tied to the attachment live in attachDisposable, and
 * those tied to the view live in compositeDisposable. onAttach must run before onCreateView
 * because the binding reads the view model created there.
 */
package app.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.auth.LoginManager
import app.auth.SessionFragment
import app.listener.ItemCounter
import app.listener.PaymentWebFragment
import app.databinding2.ListRefreshBindingBase
import app.error.showError
import app.payment.ui.BackNavigable
import app.payment.ui.BackPressable
import app.payment.CardListErrorItem
import app.payment.CardListErrorItem as ErrorItem
import app.payment.ListStateItem as PlaceholderItem
import app.payment.PaymentOptionDialog as AddPaymentSheet
import app.ui.throttleClicks
import com.quamenix.selnolin.screens.cardlist.CustomLinearLayoutManager
import com.quamenix.selnolin.screens.registration.bankaccount.BankRegistrationActivity
import com.quamenix.selnolin.screens.registration.bankaccount.DPayRegistrationActivity
import com.quamenix.selnolin.screens.registration.creditcard.CardRegistrationActivity
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Section
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import membership.BankAccount
import membership.CreditCard
import membership.DPay
import membership.PaymentMethodList
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Also acts as the pull-to-refresh listener for the layout's SwipeRefreshLayout, which is
 * registered in onViewCreated.
 */
class CardListFragment :
    SessionFragment(),
    BackPressable,
    BackNavigable,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Used in this class only to send tracking events before a registration activity starts.
     */
    @Inject
    lateinit var paymentHelper: LoginManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained with this fragment as the ViewModelStoreOwner, so it outlives view recreation but
     * not the fragment itself.
     */
    private lateinit var viewModel: CardListViewModel

    lateinit var binding: ListRefreshBindingBase

    /**
     * Holds the adapter, the three sections and the reusable item list, which every subscription
     * below reads and changes.
     */
    private val sections = CardListSections()

    /**
     * Cleared in onDestroyView. clear() rather than dispose() keeps the container usable when a
     * new view is created and subscribes again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Cleared only in onDetach, so these subscriptions keep running while the view is destroyed
     * and recreated.
     */
    private val attachDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen before viewModelFactory is read on the next line, or the
        // lateinit access throws.
        inject()
        viewModel = ViewModelProvider(this, viewModelFactory).get(CardListViewModel::class.java)

        val repository = viewModel.repository
        // Only true values pass the filter, so each transition to logged-in triggers a fresh load.
        // Logout emissions are dropped.
        repository.observeLoginState()
            .filter { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.loadAccounts(false) }
            .addTo(attachDisposable)

        // Forwards each account update to clearSelectionEvent. The view subscription below turns
        // that event into a selection, but only while a view exists.
        attachDisposable.add(
            repository.accountUpdates.hide()
                .subscribe(
                    { viewModel.clearSelectionEvent.onNext(it) },
                    { Timber.e(it) },
                    {}
                )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.lib_payment_fragment_card_list,
            container,
            false
        )
        // Must be set before the binding first evaluates, since the layout's expressions read this
        // view model.
        binding.viewModel = viewModel
        binding.refreshLayout.setColorSchemeResources(R.color.lib_payment_tertiary_gray_500)
        return binding.root
    }

    override fun onDestroyView() {
        // Disposes view-bound streams before the superclass tears the view down, so no callback
        // touches a stale binding.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        attachDisposable.clear()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.list
        // The section setup has to finish before any account emission, because the subscriptions
        // below write into these sections.
        sections.adapter = CardListAdapter()
        sections.recyclerView = recyclerView
        sections.viewModel = viewModel
        recyclerView.adapter = sections.adapter
        recyclerView.layoutManager = CustomLinearLayoutManager(recyclerView.context)
        // A hidden empty card section keeps only the placeholder or error section visible when
        // there are no items.
        sections.cardListSection = Section().apply { setHideWhenEmpty(true) }
        sections.placeholderSection = Section()
        sections.errorSection = Section()
        // The order given is the display order: cards first, then the loading placeholder, then
        // the error row.
        sections.adapter.clear()
        sections.adapter.addAll(
            listOf(sections.cardListSection, sections.placeholderSection, sections.errorSection)
        )
        binding.refreshLayout.setOnRefreshListener(this)
        // Read once here. Later visibility changes arrive through addButtonEvent.
        binding.addButton.visibility =
            if (viewModel.isAddButtonVisible.get()) View.VISIBLE else View.GONE
        // Each emission rebuilds the whole card section and stops the refresh spinner.
        viewModel.repository.observeAccounts(true)
            .map { PaymentMethodList(ArrayList(it)) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { accounts ->
                binding.refreshLayout.isRefreshing = false
                val list = accounts.paymentMethods
                sections.errorSection.removePlaceholder()
                sections.placeholderSection.removePlaceholder()
                Timber.d("accounts : $list ")
                if (list.isNotEmpty()) {
                    // The shared item list is cleared and refilled in place, and accountRemoved
                    // later edits this same list.
                    val bankListContentItems = sections.items
                    bankListContentItems.clear()
                    // Layout built: margin, default item, margin, non-default items, add-card
                    // cell, margin, error row, large margin. Example: three accounts with one
                    // default give 1+1+1+2+1+1+1+1 = 9 items.
                    bankListContentItems.add(CardListMarginItem())
                    val defaultaccount = list.find { it.isDefault }
                    // Only the default account gets false as the third argument. Every other
                    // account gets true.
                    val item = defaultaccount?.let {
                        when (defaultaccount) {
                            is BankAccount -> {
                                BankContentItem(
                                    defaultaccount,
                                    sections.viewModel,
                                    false
                                )
                            }
                            is CreditCard -> {
                                CreditCardContentItem(
                                    defaultaccount,
                                    sections.viewModel,
                                    false
                                )
                            }
                            is DPay -> {
                                DPayContentItem(
                                    defaultaccount,
                                    sections.viewModel,
                                    false
                                )
                            }
                            else -> null
                        }
                    }
                    if (item != null) {
                        bankListContentItems.add(item)
                    }
                    bankListContentItems.add(CardListMarginItem())
                    val itemList = list.filter {
                        !it.isDefault
                    }
                    bankListContentItems.addAll(
                        itemList.map { acc ->
                            Timber.d("itemList.addAll($acc)")
                            when (acc) {
                                is BankAccount -> {
                                    BankContentItem(
                                        acc,
                                        sections.viewModel,
                                        true
                                    )
                                }
                                is CreditCard -> {
                                    CreditCardContentItem(
                                        acc,
                                        sections.viewModel,
                                        true
                                    )
                                }
                                else -> {
                                    // The else branch treats any account that is neither a bank
                                    // account nor a credit card as DPay.
                                    DPayContentItem(
                                        acc as DPay,
                                        sections.viewModel,
                                        true
                                    )
                                }
                            }
                        }
                    )
                    bankListContentItems.add(CardCellItem(sections.viewModel))
                    bankListContentItems.add(CardListMarginItem())
                    bankListContentItems.add(CardListErrorItem(sections.viewModel))
                    bankListContentItems.add(
                        CardListMarginItem(R.dimen.lib_payment_xxl_spacing)
                    )
                    // Both the default lookup and this update use the freshly filled list.
                    sections.cardListSection.update(bankListContentItems, true)
                    // With no default account, the first account in the list is selected instead.
                    if (item == null) {
                        list.firstOrNull()?.let {
                            sections.selectAccount(it)
                        }
                    }
                } else {
                    // An empty list replaces the card items with the empty state.
                    sections.showEmpty()
                }
                sections.adapter.notifyDataSetChanged()
            })
            .addTo(compositeDisposable)

        // combineLatest emits nothing until both login state and accounts have emitted. After that
        // it emits again whenever either changes, and resolveScreenMode maps each pair to a mode.
        val repository = viewModel.repository
        compositeDisposable.add(
            Observables.combineLatest(
                repository.observeLoginState(),
                repository.observeAccounts(true).map { PaymentMethodList(ArrayList(it)) }
            )
                .map(viewModel::resolveScreenMode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { mode ->
                    val confirmed = if (viewModel.repository.settings.confirmationRequired) {
                        viewModel.isConfirmed.get()
                    } else {
                        true
                    }
                    viewModel.isLimited.set(
                        viewModel.registeredCount.get() < 2 ||
                            viewModel.usableCount.get() < 1 ||
                            !confirmed
                    )
                    when (mode) {
                        // Login mode hides the list and leaves the add button's state as it was.
                        PaymentScreenMode.MODE_LOGIN -> {
                            viewModel.isListVisible.set(false)
                            viewModel.isLoginVisible.set(true)
                        }
                        PaymentScreenMode.MODE_PAYMENT_FEATURE_DISABLE -> {
                            viewModel.isAddButtonVisible.set(true)
                            // false on addButtonEvent means "not hidden", so the button fades in.
                            viewModel.addButtonEvent.onNext(false)
                            viewModel.isListVisible.set(true)
                        }
                        PaymentScreenMode.MODE_REGISTER -> {
                            viewModel.isAddButtonVisible.set(false)
                            viewModel.isListVisible.set(true)
                        }
                        // Normal mode is the only mode that also hides the login view.
                        PaymentScreenMode.MODE_NORMAL -> {
                            viewModel.isLoginVisible.set(false)
                            viewModel.isAddButtonVisible.set(false)
                            viewModel.isListVisible.set(true)
                        }
                        else -> {
                        }
                    }
                })
        )

        // Treats the first child fragment as the open sheet and dismisses it, and throws a
        // ClassCastException if that fragment is not a DialogFragment.
        compositeDisposable.add(
            viewModel.optionItemClicked.throttleClicks(resources)
                .subscribeBy(onNext = {
                    if (childFragmentManager.fragments.size > 0) {
                        (childFragmentManager.fragments[0] as DialogFragment).dismiss()
                    }
                })
        )
        // Opens the sheet that offers the add options. Its choices arrive on the streams below.
        compositeDisposable.add(
            viewModel.addCardClicked.throttleClicks(resources)
                .subscribeBy(onNext = {
                    AddPaymentSheet().show(childFragmentManager, "")
                })
        )
        // Request codes 101, 102 and 103 are the ones onActivityResult checks.
        compositeDisposable.add(
            viewModel.addBankAccount.throttleClicks(resources)
                .subscribeBy(onNext = {
                    paymentHelper.track("UqpayAddBank1")
                    startActivityForResult(
                        Intent(
                            context, BankRegistrationActivity::class.java
                        ),
                        102
                    )
                })
        )
        compositeDisposable.add(
            viewModel.addCreditCard.throttleClicks(resources)
                .subscribeBy(onNext = {
                    paymentHelper.track("UqpayAddCredit1")
                    startActivityForResult(
                        Intent(
                            context, CardRegistrationActivity::class.java
                        ),
                        101
                    )
                })
        )
        compositeDisposable.add(
            viewModel.addDPay.throttleClicks(resources)
                .subscribeBy(onNext = {
                    startActivityForResult(Intent(context, DPayRegistrationActivity::class.java), 103)
                })
        )
        // The account is passed under the "account" key with putSerializable, so the account type
        // must be Serializable.
        compositeDisposable.add(
            viewModel.paymentCardClicked.throttleClicks(resources)
                .subscribeBy(onNext = {
                    CardOptionSheet().apply {
                        arguments = Bundle().apply {
                            putSerializable("account", it)
                        }
                    }.show(childFragmentManager, "")
                })
        )
        // contentItems[0] is the default item whenever one exists. A removed item whose isDefault
        // differs from it is an ordinary entry. When no account is default, every removal falls
        // through to the second or third branch.
        compositeDisposable.add(
            viewModel.accountRemoved
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { account ->
                    val listComponentItems = sections.items
                    val contentItems = listComponentItems.filterIsInstance<ContentItem>()
                    val counterItem = contentItems.first { it.account == account }
                    if (counterItem.account.isDefault != contentItems[0].account.isDefault) {
                        // Removing a non-default entry only drops its row.
                        listComponentItems.remove(counterItem)
                        sections.cardListSection.update(listComponentItems, true)
                    } else if (contentItems.size == 1) {
                        // Removing the only account clears the stored default id and shows the
                        // empty state.
                        sections.viewModel.updateDefaultAccount("")
                        listComponentItems.clear()
                        sections.showEmpty()
                    } else {
                        // Example: with contentItems [A(default), B, C], removing A makes B the
                        // default, selects B, and then drops A's row.
                        val currentOperationComponentItem = contentItems[1]
                        sections.viewModel.updateDefaultAccount(currentOperationComponentItem.accountId)
                        sections.selectAccount(currentOperationComponentItem.account)
                        sections.cardListSection.update(listComponentItems, true)
                        listComponentItems.remove(counterItem)
                        sections.cardListSection.update(listComponentItems, true)
                    }
                })
        )

        // Receives the account updates forwarded from onAttach and account selections.
        compositeDisposable.add(
            viewModel.clearSelectionEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    sections.selectAccount(it)
                })
        )

        // The alpha fades over 200 ms, and visibility is changed in the end action, once the
        // animation has finished.
        compositeDisposable.add(
            viewModel.addButtonEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { hidden ->
                    binding.addButton.animate().setDuration(200L)
                        .alpha(if (hidden) 0F else 1F)
                        .withEndAction {
                            binding.addButton.visibility = if (hidden) View.GONE else View.VISIBLE
                        }
                })
        )

        // true shows loadingDialog over the parent fragment manager, and false dismisses it.
        compositeDisposable.add(
            viewModel.isCardListShow
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { processing ->
                    if (processing) {
                        loadingDialog.show(parentFragmentManager, null)
                    } else {
                        // runCatching swallows any exception from dismissing a dialog that is not
                        // currently shown.
                        runCatching { loadingDialog.dismiss() }
                    }
                })
        )

        // Runs only when the host activity implements ItemCounter, whose containerId gives the
        // container to replace.
        compositeDisposable.add(
            viewModel.openUsageLimit.throttleClicks(resources)
                .subscribeBy(onNext = {
                    (requireActivity() as? ItemCounter)?.let { itemRegister ->
                        val itemID = itemRegister.containerId()
                        val url = getString(R.string.lib_payment_usage_limit_web_url)
                        val title = getString(R.string.text_selnolin_help_identification)
                        requireActivity().supportFragmentManager.beginTransaction().apply {
                            replace(
                                itemID,
                                PaymentWebFragment.newInstance(
                                    url,
                                    title,
                                    false
                                ),
                                null
                            )
                            // Adding to the back stack lets back navigation return to this list.
                            addToBackStack(null)
                            commit()
                        }
                    }
                })
        )

        // Only true is handled: cards are swapped for emptyItems, the error row is removed and the
        // loading placeholder is shown. The next account emission replaces them.
        compositeDisposable.add(
            viewModel.isLoading.hide()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    if (it) {
                        sections.cardListSection.update(sections.emptyItems, true)
                        sections.errorSection.removePlaceholder()
                        sections.placeholderSection.setPlaceholder(PlaceholderItem(0))
                    }
                })
        )
        // An error swaps the list for the error row and also reports the error against the root
        // view.
        compositeDisposable.add(
            viewModel.observeErrors()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    sections.cardListSection.update(sections.emptyItems, true)
                    sections.placeholderSection.removePlaceholder()
                    sections.errorSection.setPlaceholder(ErrorItem())
                    showError(it, binding.root)
                })
        )

        // The account travels to the dialog under the "account" key, in the same way as for
        // CardOptionSheet.
        compositeDisposable.add(
            viewModel.deleteAccountClicked
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    DeletePaymentDialog().apply {
                        arguments = Bundle(1).apply {
                            putSerializable("account", it)
                        }
                    }.show(childFragmentManager, "")
                })
        )

        // The initial load passes true, while login and pull-to-refresh reloads pass false.
        viewModel.loadAccounts(true)
    }

    /**
     * Tells the framework that this screen supports pull-to-refresh.
     */
    override fun isRefreshEnabled() = true

    // Reloads the accounts one second after a pull to refresh
    override fun onRefresh() {
        // The timer emits once and then completes, so loadAccounts runs first and the spinner
        // stops in doOnComplete. A new account emission also stops it.
        compositeDisposable.add(
            Observable
                .timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { binding.refreshLayout.isRefreshing = false }
                .subscribeBy(onNext = {
                    viewModel.loadAccounts(false)
                })
        )
    }

    /**
     * Any of the three registration activities returning RESULT_OK finishes the host activity.
     * Other request codes and results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            101, 102, 103 -> {
                if (resultCode == Activity.RESULT_OK) {
                    activity?.finish()
                }
            }
            else -> {
            }
        }
    }
}
