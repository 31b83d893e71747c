package app.inbox

import app.messagebox.BannerData

/**
 * Shows the banner pager when there are banners, and its page indicator when there are several.
 */
class MessageCountHandler(private val viewModel: InboxViewModel) : (List<BannerData>) -> Unit {
    override fun invoke(banners: List<BannerData>) {
        viewModel.hasNotifications.set(banners.isNotEmpty())
        viewModel.hasMultipleMessages.set(banners.size > 1)
    }
}
