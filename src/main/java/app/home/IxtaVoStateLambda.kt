/*
 * Applies the chat configuration and the user's chat setting to the view model's visibility
 * fields, then calls updateIqVisibility to push them out. The bubble text falls back to a default
 * string resource when the configured text fails hasText. The bubble shows only under
 * SHOW_ICON_AND_MESSAGE and only when icon and bubble are both enabled. Any other setting value
 * leaves the fields as they were.
 */
package app.home

import com.quamenix.data.preferences.entity.IxtaVoSetting
import com.dorritor.sg.catalogue.R
import app.iq.IqConfigBusinessModel
import v4.hasText

internal class IxtaVoStateLambda(val viewModel: HomeViewModel2) : Function1<Pair<IqConfigBusinessModel, IxtaVoSetting>, Unit> {
    override fun invoke(param1: Pair<IqConfigBusinessModel, IxtaVoSetting>) {
        val (callback, collection) = param1
        val targetPresent = viewModel
        val bubbleConfig = callback.bubble
        targetPresent.bubbleTextState.set(if (bubbleConfig.bubbleText.hasText()) bubbleConfig.bubbleText else targetPresent.application.getString(R.string.text_app_iq_chat_default_wording))

        val chatSetting = callback.icon
        val shouldShowBubble = targetPresent.isIxtaVoVisible
        val shouldShowIcon = targetPresent.isIqIconVisible
        when (collection) {
            IxtaVoSetting.SHOW_ICON_AND_MESSAGE -> {
                shouldShowIcon.set(chatSetting.show)
                shouldShowBubble.set(chatSetting.show && bubbleConfig.show)
            }
            IxtaVoSetting.SHOW_ICON_ONLY -> {
                shouldShowIcon.set(chatSetting.show)
                shouldShowBubble.set(false)
            }
            IxtaVoSetting.OFF -> {
                shouldShowIcon.set(false)
                shouldShowBubble.set(false)
            }
            else -> { }
        }

        targetPresent.updateIqVisibility()
    }
}
