/*
 * Loads the member's orders page by page from the order-status repository after checking account
 * linkage. fetchAndObserveAccounts subscribes AccountsResponseHandler to the repository stream,
 * while loadAccounts, loadPage and loadNextPageIfNeeded only trigger loads. This class receives
 * pages solely through that stream. pagingState and requestedPage are shared with the handler and
 * reset by loadAccounts.
 */
package app.accounts

import account.AccountSettingModel
import account.linkage.AccountRepository
import app.cms.MemberBusiness
import app.catalogue.model2.BaseViewModel
import app.config2.NetworkStateMonitor
import app.orderstatus.OrderStatusRepository
import api.client.PageInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import app.model.OrderModel
import orderstatus.OrderStatusOrderItem
import orderstatus.OrderStatusPage
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject

class AccountsUseCaseImpl(private val dataManager: OrderStatusRepository<OrderStatusPage>,
                          private val accountDataManager: AccountRepository<MemberBusiness, AccountSettingModel>,
                          subscribeOnScheduler: Scheduler,
                          observeOnScheduler: Scheduler,
                          networkStateObserver: NetworkStateMonitor) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), AccountsUseCase {


    val isLinked: PublishSubject<Boolean> = PublishSubject.create()
    val accounts: PublishSubject<List<OrderModel>> = PublishSubject.create()
    val hasChanges: PublishSubject<Boolean> = PublishSubject.create()
    val pagingState = PagingState()

    /**
     * Holds the page number already asked for, so repeated calls do not request it twice. It is
     * volatile because stream callbacks write it as well as callers.
     */
    @Volatile
    private var requestedPage: Int? = null


    override fun observeHasChanges(): Observable<Boolean> = hasChanges.hide()

    override fun fetchAndObserveAccounts(): Observable<List<OrderModel>>{
        val d = dataManager.observe()
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribeBy(onNext = AccountsResponseHandler(this))
        compositeDisposable.add(d)
        return accounts.hide()
    }

    /**
     * Errors from refreshLinkage are swallowed by onErrorComplete; loadAccounts runs in the
     * subscriber's trailing callback.
     */
    override fun refreshAccounts(){
      val d =  accountDataManager.refreshLinkage()
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .onErrorComplete()
                .subscribeBy {
                   loadAccounts()
                }
        compositeDisposable.add(d)
    }


    /**
     * Clears all paging state and emits an empty list first, then reads one linkage value. Page 1
     * is loaded only when linked, and linkage errors are ignored.
     */
    override fun loadAccounts() {
        pagingState.items.clear()
        pagingState.loadedItems.clear()
        pagingState.pageInfo = null
        requestedPage = null
        accounts.onNext(listOf())
        val d = accountDataManager.observeLinkage()
                .firstOrError()
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribeBy(ThrowableIgnorer){
                    isLinked.onNext(it.hasLinkage)
                    if (it.hasLinkage){
                        loadPage(1)
                    }
                }
        compositeDisposable.add(d)
    }


    /**
     * The request's own result is discarded. On failure, requestedPage is cleared if it still
     * equals this index, so the same page can be asked for again.
     */
    fun loadPage(index: Int){
        val d = dataManager.loadPage(index)
                .doOnError { if (requestedPage == index) requestedPage = null }
                .onErrorComplete()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe()
        compositeDisposable.add(d)
    }

    override fun loadNextPageIfNeeded() {
        pagingState.pageInfo?.let {
            val pageTotal = it.total ?: return
            val offset = it.offset ?: return
            val limit = it.count ?: return
             // Offset is treated as the last page number. Total 45, count 20 and offset 2 give 45
             // > 40, so page 3 is requested; at offset 3, 60 covers 45 and nothing loads. Any
             // missing field stops here.
             if(pageTotal > (limit * offset) && requestedPage != offset + 1){
                 requestedPage = offset + 1
                 loadPage(offset + 1)
             }
        }
    }

    override fun observeIsLinked(): Observable<Boolean> = isLinked.hide()


    override val errorConsumer: Observable<Throwable>
        get() = dataManager.errors()


    class PagingState {

        val items: ArrayList<OrderModel> = ArrayList()
        val loadedItems: ArrayList<OrderStatusOrderItem> = ArrayList()
        var pageInfo: PageInfo? = null
    }

    object ThrowableIgnorer: Function1<Throwable, Unit>{
        override fun invoke(throwable: Throwable) = Unit
    }
}
