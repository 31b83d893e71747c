/*
 * Applies a pair of IQ config and IxtaVo setting to a ProductTabViewModel. The setting picks the
 * branch. Each branch first pushes an icon visibility flag to the view model, then either sends
 * the bubble text to onQueryChanged or calls clearQuery.
 */
package app.product2

import app.iq.IqConfigBusinessModel
import com.quamenix.data.preferences.entity.IxtaVoSetting
import com.dorritor.sg.catalogue.R
import v4.isNotEmptyOrBlank

class IxtaVoSettingHandler(private val viewModel: ProductTabViewModel) : (Pair<IqConfigBusinessModel, IxtaVoSetting>) -> Unit {
    override fun invoke(iqConfigWithSetting: Pair<IqConfigBusinessModel, IxtaVoSetting>): Unit = with(viewModel) {
        val (iqConfig, status) = iqConfigWithSetting

        // Falls back to the default wording resource when isNotEmptyOrBlank rejects the configured
        // bubble text.
        val bubbleText = (if (iqConfig.bubble.bubbleText.isNotEmptyOrBlank()) {
            iqConfig.bubble.bubbleText
        } else {
            application.resources.getString(R.string.text_app_iq_chat_default_wording)
        })

        // The same flag goes to both the loading field and the dismissed subject, so the two never
        // disagree.
        fun showOrHideIconAndBubble(show: Boolean) {
            loading.set(show)
            dismissed.onNext(show)
        }

        // Every branch ends in either clearQuery or onQueryChanged, so each setting leaves the chat in a
        // defined state.
        when (status) {
            IxtaVoSetting.SHOW_ICON_ONLY -> {
                showOrHideIconAndBubble(iqConfig.icon.show)
                clearQuery()
            }
            IxtaVoSetting.SHOW_ICON_AND_MESSAGE -> {
                showOrHideIconAndBubble(iqConfig.icon.show)
                // The bubble text is sent only when the icon and the bubble are both enabled. An
                // icon shown with its bubble hidden clears the query.
                if (iqConfig.icon.show && iqConfig.bubble.show) {
                    onQueryChanged(bubbleText)
                } else {
                    clearQuery()
                }
            }
            // OFF hides the icon whatever the config says.
            IxtaVoSetting.OFF -> {
                showOrHideIconAndBubble(false)
                clearQuery()
            }
        }
    }
}
