/*
 * Applies a fetched config and the user's IxtaVo setting, passed in as a pair, to the fragment's
 * view model. It builds iqUrl from the feature-flag URL and pageInfo. Then, for each setting, it
 * drives the loading and dismissed flags and either sets or clears the chat query. The page
 * comparison at the end runs last, so it can override the dismissed flag that the chosen branch
 * set.
 */
package app.webview

import app.iq.IqConfigBusinessModel
import com.quamenix.data.preferences.entity.IxtaVoSetting
import com.dorritor.sg.catalogue.R
import v4.hasText

class ApplyIxtaVoSettingAction(
    private val fragment: WebFragment,
    private val pageInfo: String,
    private val lastPageInfo: String
) : (Pair<IqConfigBusinessModel, IxtaVoSetting>) -> Unit {
    override fun invoke(
        configAndSetting: Pair<IqConfigBusinessModel, IxtaVoSetting>
    ) {
        val (iqConfig, setting) = configAndSetting
        fragment.viewModel.run {
            // pageInfo is appended as is, e.g. pageInfo=home gives
            // <ixtaVoUrl>?pageInfo=home&appType=native_app.
            iqUrl = fragment.featureFlags.ixtaVoUrl + "?pageInfo=$pageInfo&appType=native_app"
            when (setting) {
                IxtaVoSetting.SHOW_ICON_AND_MESSAGE -> {
                    ixtaVoLoading.post(iqConfig.icon.show)
                    ixtaVoFabDismissed.set(iqConfig.icon.show)

                    val bubble = iqConfig.bubble
                    // The bubble text becomes the query only when both the icon and the bubble are
                    // shown. Otherwise the query is cleared, even if the icon itself still shows.
                    if (iqConfig.icon.show && bubble.show) {
                        // When bubbleText has no text, the default chat wording string resource is
                        // used instead.
                        val bubbleFabQuery = if (bubble.bubbleText.hasText()) {
                            bubble.bubbleText
                        } else {
                            fragment.getString(R.string.text_app_iq_chat_default_wording)
                        }
                        onQueryChanged(bubbleFabQuery)
                    } else {
                        clearQuery()
                    }
                }
                IxtaVoSetting.SHOW_ICON_ONLY -> {
                    ixtaVoLoading.post(iqConfig.icon.show)
                    ixtaVoFabDismissed.set(iqConfig.icon.show)
                    clearQuery()
                }
                IxtaVoSetting.OFF -> {
                    ixtaVoLoading.post(false)
                    ixtaVoFabDismissed.set(false)
                    clearQuery()
                }
                else -> {
                }
            }
            // This runs after the when, so it wins. If lastPageInfo differs from the fragment's
            // lastVisitedUrl, the dismissed flag ends up false, whatever the branch above set.
            if (lastPageInfo != fragment.lastVisitedUrl) {
                ixtaVoFabDismissed.set(false)
            }
        }
    }

}
