/*
 * Shows a searchable list of banks and opens the agreement screen for the bank the user picks.
 * onAttach injects dependencies, gets the view model, subscribes the access token stream so that
 * each token triggers a bank fetch, and registers a search text listener. onDetach removes both of
 * these. onCreateView inflates the binding and sets up the toolbar. onViewCreated then builds the
 * Groupie list and subscribes to the filtered banks, the registration result, bank selection and
 * errors; those subscriptions are cleared in onDestroyView. Because onViewCreated reads the view
 * model and the binding, it relies on onAttach and onCreateView having run first.
 */
package app.payment.bank

import activities.ActivityUtils
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.LoginManager
import app.auth.SessionFragment
import app.databinding2.BankListBinding
import app.listener.ItemCounter
import app.payment.inject
import app.payment.ui.BackNavigable
import app.payment.ui.BackPressable
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.error.showError
import io.reactivex.rxjava3.internal.functions.Functions
import javax.inject.Inject
import timber.log.Timber
import membership.Bank
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.payment.bank.BankSelectionCellItem as BankItem
import app.payment.bank.NoHitBankSelectionCellItem as EmptyBanksItem
import app.payment.bank.SeparatorCellItem as BankDividerItem
import app.payment.bank.ShadowCellItem as BankListFooterItem

class BankSelectionFragment :
    SessionFragment(),
    BackNavigable,
    BackPressable {
    /**
     * Used in the shown code only to track the add-bank click when a bank is selected.
     */
    @Inject lateinit var paymentHelper: LoginManager
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment and set in onAttach, so it exists before any view callback reads it.
     */
    private lateinit var viewModel: BankAccountSearchViewModel
    private lateinit var binding: BankListBinding
    /**
     * Holds the adapter, RecyclerView, section and reusable item list across list emissions.
     */
    private val bankAdapterHolder = BankSectionHolder()
    /**
     * Holds only the view's subscriptions; clear() in onDestroyView keeps it reusable when the
     * view is created again.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept apart from the view model's disposables so onDetach can end this attachment's token
     * subscription.
     */
    private var tokenDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    private var searchTextListener: BankSelectionPropertyListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before ViewModelProvider, because viewModelFactory is injected and reading it
        // earlier would throw.
        inject()
        viewModel = ViewModelProvider(this, viewModelFactory).get(BankAccountSearchViewModel::class.java)

        // Reloads the banks whenever the access token stream emits
        val tokenSubject = viewModel.paymentDataManager.accessTokenSubject
        // The subscriber discards every value, and an error ends the chain, so token emissions
        // after an error trigger no fetch.
        val disposable =
            tokenSubject
                .flatMap(FetchBanksFunction(viewModel))
                .map(BankStreamHandler(viewModel))
                .subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        viewModel.disposables.add(disposable)
        tokenDisposable = disposable
        val searchText = viewModel.searchText
        // Gets the view model as well as the field it listens to; the reference is kept so
        // onDetach can remove it.
        val listener = BankSelectionPropertyListener(searchText, viewModel)
        searchText.addOnPropertyChangedCallback(listener)
        searchTextListener = listener
    }

    override fun onDetach() {
        // Re-attaching subscribes again in onAttach, so disposing here keeps a second token
        // subscription from running alongside.
        tokenDisposable?.dispose()
        tokenDisposable = null
        // A non-null listener means onAttach ran, so viewModel is already initialized here.
        searchTextListener?.let { viewModel.searchText.removeOnPropertyChangedCallback(it) }
        searchTextListener = null
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate<BankListBinding>(
                inflater,
                R.layout.lib_payment_fragment_bank_selection,
                container,
                false,
                null,
            ) as BankListBinding
        binding.viewModel = viewModel
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return binding.root
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * The Up button cancels the flow with RESULT_CANCELED and finishes the activity; any other
     * item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false
        when (item.itemId) {
            android.R.id.home -> {
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
                handled = true
            }
        }
        return handled
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val bankList = binding.bankList
        val holder = bankAdapterHolder
        val adapter = GroupAdapter<GroupieViewHolder>()
        holder.adapter = adapter
        holder.recyclerView = bankList
        bankList.adapter = adapter
        bankList.layoutManager = LinearLayoutManager(bankList.context)
        val section = Section()
        holder.bankListSection = section
        // Hide the section while it has no items
        section.setHideWhenEmpty(true)
        // Replaces the adapter contents so that a recreated view holds only this one section.
        holder.adapter.clear()
        holder.adapter.update(listOf(holder.bankListSection))

        val listSubscription =
            viewModel.filteredItems
                .observeOn(UiSchedulers.mainThread())
                .subscribeBy(
                    onNext = { banks: List<Bank> ->
                        val bankViewModel = viewModel
                        Timber.v("banks : $banks ")
                        if (banks.isEmpty()) {
                            // For an empty result, only the no-hit item and the footer are shown.
                            holder.items.clear()
                            holder.items.add(EmptyBanksItem())
                            holder.items.add(BankListFooterItem())
                            holder.bankListSection.update(holder.items, true)
                        } else {
                            // Only the mega banks are sorted afterwards; the other banks keep the
                            // order in which they arrive.
                            val megaBanks = ArrayList<Bank>()
                            val otherBanks = ArrayList<Bank>()
                            for (bank in banks) {
                                if (bank.isMegaBank.value) {
                                    megaBanks.add(bank)
                                } else {
                                    otherBanks.add(bank)
                                }
                            }
                            // The last item of a group shows no divider unless another group follows
                            val megaBankItems =
                                megaBanks.sortedWith(BankComparator()).mapIndexed { index, bank ->
                                    BankItem(bank, bankViewModel, otherBanks.size > 0 || index != megaBanks.lastIndex)
                                }
                            // The third BankItem argument follows this rule. For example, 2 mega
                            // banks and 3 others give true, true for the mega banks and true,
                            // true, false for the others. 2 mega banks with no others give true,
                            // false.
                            val otherBankItems =
                                otherBanks.mapIndexed { index, bank ->
                                    BankItem(bank, bankViewModel, index != otherBanks.lastIndex)
                                }
                            // The list is rebuilt from scratch on every emission; the section
                            // diffs it against what is shown.
                            holder.items.clear()
                            holder.items.addAll(megaBankItems)
                            // A separator appears only between two non-empty groups.
                            if (megaBankItems.size > 0 && otherBankItems.size > 0) {
                                holder.items.add(BankDividerItem())
                            }
                            holder.items.addAll(otherBankItems)
                            // Both branches end with the footer item.
                            holder.items.add(BankListFooterItem())
                            // The second argument turns on move detection in Groupie's diff.
                            holder.bankListSection.update(holder.items, true)
                        }
                    },
                )
        compositeDisposable.add(listSubscription)

        val registerObservable =
            viewModel.registerResult
                .observeOn(UiSchedulers.mainThread())
                .subscribeBy(onNext = { ActivityUtils.onBankRegistered(requireActivity()) })
        compositeDisposable.add(registerObservable)

        // Opens the agreement screen for the chosen bank
        val openAgreement = viewModel.bankSelectedEvent
        val selectedBankDisposable =
            openAgreement
                .throttleFirst(resources.getInteger(R.integer.click_duration).toLong(), TimeUnit.MILLISECONDS).observeOn(UiSchedulers.mainThread())
                .subscribeBy(
                    onNext = { bank: Bank ->
                        paymentHelper.trackClick("UqpayAddBank2")
                        val container = (requireActivity() as? ItemCounter)
                        if (container != null) {
                            // The host's itemCount is used as the container view id for the
                            // replace.
                            val containerViewId = container.itemCount
                            val transaction =
                                requireActivity().supportFragmentManager.beginTransaction()
                            val fragment: Fragment = BankAgreementFragment()
                            // Sized for the three keys handed to BankAgreementFragment.
                            val arguments = Bundle(3)
                            arguments.putString("bankCode", bank.bankCode)
                            arguments.putString("bankName", bank.bankName)
                            arguments.putString("termsUrl", bank.termsUrl)
                            fragment.arguments = arguments
                            transaction.replace(containerViewId, fragment, null)
                            // Putting the transaction on the back stack lets back navigation
                            // return to this list.
                            transaction.addToBackStack(null)
                            transaction.commit()
                        }
                    },
                )
        compositeDisposable.add(selectedBankDisposable)

        // Error Handling
        val errorSubscription =
            viewModel.errorStream().subscribeBy(
                onNext = { showError(it, binding.root) },
            )
        compositeDisposable.add(errorSubscription)

        // Runs last, after every subscription is in place, so results it triggers reach the
        // subscribers above.
        viewModel.loadItems()
    }

    /**
     * Returns true on every call and takes no other action.
     */
    override fun onBackPressed(): Boolean = true
}
