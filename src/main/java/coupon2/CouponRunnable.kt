/*
 * Bundles several small deferred side effects into one RxJava Action. The index selects a branch,
 * target is cast to the object that branch acts on, and arg0 is cast to its argument. The branches
 * update a stored coupon, save a keyword search, record a read message ID, write preferences, send
 * an analytics event, push a member ID to a subject, or move a single selection in a settings
 * list. A cast that does not fit the chosen branch throws ClassCastException when the action runs,
 * not when it is constructed.
 */
package coupon2

import app.preferences.LaunchStatus
import app.preferences.PreferencesRepositoryImpl
import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.coupon.entity.CouponItem_
import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchType
import com.quamenix.data.preferences.entity.IxtaVoSetting
import app.favorites.CyleZoViewModel
import io.objectbox.query.QueryBuilder
import app.config.StartupPresenter
import app.searchhistory.SearchHistoryRepositoryImpl
import app.settings.IxtaVoOption
import app.settings.VideoSetting2 as VideoSetting
import app.settings2.IxtaVoSettingFragment
import app.settings2.VideoSettingFragment
import app.message.MessageRepositoryImpl
import app.catalogue.model2.CollectionProductIds
import java.io.FileWriter
import java.io.IOException
import io.reactivex.rxjava3.functions.Action

internal class CouponRunnable(
    val target: Any?,
    val index: Int,
    val arg0: Any?
) : Action {
    /**
     * Shortcut for the keyword-saving branch: index 1 with the search history repository as
     * target.
     */
    constructor(
        keyword: String,
        store: SearchHistoryRepositoryImpl<*>
    ) : this(store, 1, keyword)

    override fun run() {
        // Any index other than 0 to 7 falls into the video-setting branch.
        when (index) {
            0 -> {
                val receiver = target as CouponLocalStore
                val memberCouponId = arg0 as String

                val couponBox = receiver.couponBox
                val builder = couponBox.query()
                // Matching is case-insensitive and only the first hit is updated; when nothing
                // matches, storage is left untouched.
                builder.equal(CouponItem_.memberCouponId, memberCouponId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                val item = builder.build().use { it.findFirst() }
                if (item != null) {
                    // The server has taken this use.
                    couponBox.put(item.copy(isSynced = true))
                }
            }
            1 -> {
                val arg0 = arg0 as String
                val receiver = target as SearchHistoryRepositoryImpl<*>

                // An empty keyword is never recorded in search history.
                if (arg0.isNotEmpty()) {
                    receiver.localDataSource.save(
                        SearchHistory(
                            type = SearchType.KEYWORD,
                            keyword = arg0,
                            timestamp = System.currentTimeMillis()
                        )
                    )
                }
            }
            2 -> {
                val receiver = target as MessageRepositoryImpl<*>
                val messageId = arg0 as String

                with(receiver.fileStore) {
                    // A missing ID list counts as empty. The ID is appended only if it is absent,
                    // and the whole list is rewritten because the FileWriter is opened without
                    // append.
                    val ids = (readMessageIds() ?: emptyList()).toMutableList()
                    if (ids.contains(messageId).not()) {
                        ids.add(messageId)
                        try {
                            FileWriter(idsFile, false).use { writer ->
                                gson.toJson(ids, writer)
                            }
                        } catch (e: IOException) {
                            // Write failures are ignored.
                        }
                    }
                }
            }
            3 -> {
                val target = target as PreferencesRepositoryImpl
                val setting = arg0 as IxtaVoSetting
                target.preferences.ixtaVoSetting = setting
            }
            4 -> {
                val target = target as PreferencesRepositoryImpl
                val status = arg0 as LaunchStatus
                target.preferences.launchStatus = status
            }
            5 -> {
                val target = target as CyleZoViewModel
                val pids = arg0 as CollectionProductIds
                // Sends the fixed Products/Delete_WishlistProduct event; the only non-null extra
                // values are 1 and the product's l2Id.
                target.analyticsManager.sendEvent(
                    "Products",
                    "Delete_WishlistProduct",
                    null,
                    1,
                    null,
                    null,
                    pids.l2Id
                )
            }
            6 -> {
                (target as StartupPresenter)
                    .memberIdSubject
                    .onNext(arg0 as String?)
            }
            7 -> {
                val accountMenu = target as IxtaVoOption
                val fragment = arg0 as IxtaVoSettingFragment
                IxtaVoSettingFragment.Companion
                IxtaVoOption.values().forEachIndexed { index, option ->
                    option.selected = option == accountMenu
                    fragment.adapter.notifyItemChanged(index)
                }
            }
            else -> {
                val accountMenu = target as VideoSetting
                val fragment = arg0 as VideoSettingFragment
                VideoSettingFragment.Companion
                // Same single-selection update as branch 7, applied to the video settings.
                VideoSetting.values().forEachIndexed { index, setting ->
                    setting.selected = setting == accountMenu
                    fragment.adapter.notifyItemChanged(index)
                }
            }
        }
    }
}
