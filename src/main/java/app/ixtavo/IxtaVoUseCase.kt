package app.ixtavo

import app.iq.IqConfigBusinessModel
import com.quamenix.data.preferences.entity.IxtaVoSetting
import cp.j_2

interface IxtaVoUseCase {
    fun incrementIqCounter()
    /**
     * Reads the counter that incrementIqCounter raises and resetIqCounter clears.
     */
    fun canShowIqSpeech(): Boolean
    fun resetIqCounter()
    fun getIxtaVoSetting(): j_2<IxtaVoSetting>
    fun getIxtaVo(page: String?): j_2<IqConfigBusinessModel>
    fun requestIxtaVo(page: String?)
}
