/*
 * Renders one CouponList into the builder's three coupon sections, then may scroll to a coupon or
 * section requested through the fragment's arguments. The last rendered list is kept in
 * builder.eventHandler. An equal list skips both the re-render and the expiry snackbar, but still
 * reaches the scroll step. Every call ends by setting fragment.pendingScroll to false, so only the
 * first call can scroll.
 */
package coupon3

import androidx.recyclerview.widget.GridLayoutManager
import app.coupon2.CouponList
import app.coupon2.PurchaseChannel
import com.google.android.material.snackbar.Snackbar
import com.dorritor.sg.catalogue.R
import coupon.CouponList2
import timber.log.Timber

class CouponListUpdater(
    private val builder: CouponListBuilder,
    private val fragment: CouponListFragment
) : (CouponList) -> Unit {
  override fun invoke(couponList: CouponList) {
    with(couponList) {
      val viewModel = fragment.viewModel
      val onlineCoupons = couponList.onlineCoupons
      val storeCoupons = couponList.storeCoupons
      val storeAndOnlineCoupons = couponList.storeAndOnlineCoupons

      // Check if coupons updated
      val isUpdated =
          if (builder.eventHandler == couponList) {
            Timber.d("CouponListHelper :: update :: false")
            false
          } else {
            Timber.d("CouponListHelper :: update :: true")

            // Storing the list first makes the next equal emission a no-op. Removing both headers
            // clears any error or placeholder set earlier, for example by ErrorStateHandler.
            builder.eventHandler = couponList
            builder.errorSection.removeHeader()
            builder.placeholderSection.removeHeader()

            // For store and online coupons
            if (storeAndOnlineCoupons.isEmpty()) {
              // An empty group shows the builder's empty state. Otherwise there is one CouponCell
              // per coupon, and the true argument lets the section detect moved items while
              // diffing.
              CouponListBuilder.showEmpty(builder.storeAndOnlineSection)
            } else {
              builder.storeAndOnlineSection.update(
                  storeAndOnlineCoupons.map {
                    CouponCell(
                        it,
                        viewModel,
                        builder.constraintSetDetail,
                        builder.constraintSetNoDetail)
                  },
                  true)
            }

            // For retailer coupons
            if (storeCoupons.isEmpty()) {
              CouponListBuilder.showEmpty(builder.storeSection)
            } else {
              builder.storeSection.update(
                  storeCoupons.map {
                    CouponCell(
                        it,
                        viewModel,
                        builder.constraintSetDetail,
                        builder.constraintSetNoDetail)
                  },
                  true)
            }

            // For online coupons
            if (onlineCoupons.isEmpty()) {
              CouponListBuilder.showEmpty(builder.onlineSection)
            } else {
              builder.onlineSection.update(
                  onlineCoupons.map {
                    CouponCell(
                        it,
                        viewModel,
                        builder.constraintSetDetail,
                        builder.constraintSetNoDetail)
                  },
                  true)
            }

            // Headers are set after the sections update, so indexOfBellMark is the section's
            // current item count minus one, or 0 when the group is empty.
            builder.storeAndOnlineSection.setHeader(
                CouponSectionHeader(
                    builder.resources.getString(R.string.text_retail_and_online_store_coupon),
                    indexOfBellMark = if (storeAndOnlineCoupons.isEmpty()) 0 else builder.storeAndOnlineSection.itemCount - 1,
                    annotation =
                        if (storeAndOnlineCoupons.isEmpty()) {
                          ""
                        } else {
                          // The two store lines and the two online lines are joined by single
                          // newlines, with a blank line between the pairs.
                          builder.resources.getString(R.string.text_coupon_use_at_store_annotation1) +
                              "\n" +
                              builder.resources.getString(R.string.text_coupon_use_at_store_annotation2) +
                              "\n\n" +
                              builder.resources.getString(
                                  R.string.text_coupon_use_online_store_annotation1) +
                              "\n" +
                              builder.resources.getString(
                                  R.string.text_coupon_use_online_store_annotation2)
                        }))

            builder.storeSection.setHeader(
                CouponSectionHeader(
                    builder.resources.getString(R.string.text_retailstore_coupon),
                    indexOfBellMark = if (storeCoupons.isEmpty()) 0 else builder.storeSection.itemCount - 1,
                    annotation =
                        if (storeCoupons.isEmpty()) ""
                        else builder.resources.getString(R.string.text_coupon_use_at_store_annotation2)))

            builder.onlineSection.setHeader(
                CouponSectionHeader(
                    builder.resources.getString(R.string.text_onlinestore_coupon),
                    indexOfBellMark = if (onlineCoupons.isEmpty()) 0 else builder.onlineSection.itemCount - 1,
                    annotation =
                        if (onlineCoupons.isEmpty()) ""
                        else builder.resources.getString(R.string.text_coupon_use_online_store_annotation2)))

            true
          }

      // The expiry snackbar appears only when this call rendered a new list and that list asks for
      // the alert.
      if (isUpdated && couponList.shouldAlertExpirationDate) {
        with(fragment.binding) {
          val message = fragment.getString(R.string.text_coupon_expire_soon)
          Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
        }
      }

      if (!fragment.pendingScroll) {
        // return@with leaves only the with block, so the final pendingScroll reset still runs.
        return@with
      }
      // A requested coupon id takes priority over a requested section. It is searched for in all
      // three groups, and an id that is not found cancels scrolling.
      if (fragment.arguments?.getString("couponId") != null) {
        val couponItem: CouponList2.CouponItem2? =
            (onlineCoupons + (storeCoupons + storeAndOnlineCoupons)).firstOrNull { coupon ->
              coupon.id == fragment.arguments?.getString("couponId")
            }
        if (couponItem == null) {
          fragment.pendingScroll = false
          return@with
        }
        val position = positionOf(couponItem)
        // scrollToPosition only brings the row near the screen. The listener then acts on the
        // coupon's cell once it is attached.
        with(fragment.binding.couponList) { scrollToPosition(position) }

        // Keep the requested coupon in view once its cell is attached
        with(fragment.binding) {
          fragment.binding.couponList.addOnChildAttachStateChangeListener(
              CouponDetachListener(fragment, couponItem))
        }
        return@with
      }
      val requestedPurchaseType =
          fragment.arguments?.getSerializable("section") as PurchaseChannel?

      val requestScrollToSection =
          requestedPurchaseType == PurchaseChannel.STORE ||
              requestedPurchaseType == PurchaseChannel.EC
      if (!requestScrollToSection) {
        fragment.pendingScroll = false
        return@with
      }

      val layoutManager: GridLayoutManager =
          with(fragment.binding) {
            fragment.binding.couponList.layoutManager as GridLayoutManager
          }
      // These sizes are used only when the target group is empty. For example, 3 store-and-online
      // coupons and no store coupons give 4 and 1, so STORE scrolls to 4 and an empty online group
      // gives 4 + 1 + 1 = 6.
      val retailSectionSize = if (storeAndOnlineCoupons.isEmpty()) 2 else storeAndOnlineCoupons.size + 1
      val retailerSectionSize = if (storeCoupons.isEmpty()) 1 else storeCoupons.size
      val onlineUserSection = retailSectionSize + retailerSectionSize + 1
      val firstOfSection =
          when (requestedPurchaseType) {
            PurchaseChannel.STORE ->
                if (storeCoupons.isEmpty()) retailSectionSize
                else positionOf(storeCoupons.first()) - 1
            PurchaseChannel.EC ->
                if (onlineCoupons.isEmpty()) onlineUserSection
                else positionOf(onlineCoupons.first()) - 1
            else -> {
              0
            }
          }
      // An offset of 0 places the target row at the top edge of the list.
      layoutManager.scrollToPositionWithOffset(firstOfSection, 0)
    }

    // This runs after every exit from the with block, so a scroll request is honoured at most
    // once.
    fragment.pendingScroll = false // Requested scroll handled
  }
}
