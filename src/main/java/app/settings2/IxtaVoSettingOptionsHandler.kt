package app.settings2

import com.quamenix.data.preferences.entity.IxtaVoSetting
import app.settings.IxtaVoOption
import app.settings.IxtaVoSettingViewModel
import com.xwray.groupie.Section

class IxtaVoSettingOptionsHandler(
        private val section: Section,
        private val viewModel: IxtaVoSettingViewModel
) : Function1<IxtaVoSetting, kotlin.Unit> {
    /**
     * Adds one row per IxtaVoOption in declaration order and marks only the option equal to the
     * stored setting; if none is equal, none is selected. Each call adds another full set.
     */
    override fun invoke(setting: IxtaVoSetting) {
        IxtaVoOption.values().forEach { s->
            s.selected = s.setting == setting
            val item = IxtaVoSettingItem(viewModel, s)
            section.add(item)


        }
    }
}
