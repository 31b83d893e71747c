/*
 * Loads and filters the bank list for a bank search screen. loadItems waits for an access token
 * and then runs filterItems. filterItems narrows allItems by searchText and publishes the result
 * on filteredItems. isLoading covers the wait, and registerResult reports a failed token fetch.
 * Nothing here adds to allItems, so while it is empty every result is an empty list.
 */
package app.payment.bank

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.auth.AuthViewModel
import app.error.EventType
import app.payment3.PaymentDataManager
import bank.BankMethod
import membership.Bank
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class BankAccountSearchViewModel(
    val paymentDataManager: PaymentDataManager,
) : AuthViewModel() {
    val searchText = ObservableField("")
    val hasFilter = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    val filteredItems = PublishSubject.create<List<Bank>>()
    val registerResult = PublishSubject.create<EventType>()
    @JvmField val bankSelectedEvent = PublishSubject.create<Bank>()

    val allItems = ArrayList<Bank>()

    fun loadItems() {
        disposables.add(
            // A new token reaches accessTokenSubject, on which the screen fetches the banks.
            paymentDataManager.observeAccessToken().ignoreElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isLoading.set(true)
                }
                .doOnError {
                    registerResult.onNext(EventType.DEFAULT)
                }
                .onErrorComplete()
                .subscribe {
                    isLoading.set(false)
                    filterItems()
                },
        )
    }

    fun filterItems() {
        val filteredList = ArrayList<Bank>()

        allItems.forEach { item ->
            val isContainsText = searchText.get()?.let { searchText ->
                if (searchText.isNotEmpty()) {
                    with(item) {
                        // Matching ignores case; the display name is compared with the normalized
                        // text passed further through convertForDisplayName, the other two names
                        // with the normalized text alone.
                        val processedSearchText = BankMethod.normalize(searchText)
                        localizedBankName.value
                            .contains(processedSearchText, true)
                            || displayBankName.value
                            .contains(BankMethod.convertForDisplayName(processedSearchText), true)
                            || romanizedBankName.value
                            .contains(processedSearchText, true)
                    }
                } else {
                    true
                }
            } ?: true

            if (isContainsText) {
                filteredList.add(item)
            }
        }
        // A fresh list is emitted on every call, even when it is empty.
        filteredItems.onNext(filteredList)
    }
}
