package app.search4

import androidx.lifecycle.ViewModel
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import c1.n_2
import c1.o_2
import zp.b_2

/**
 * Holds the app configuration plus one member per event kind; loading starts false, keyword empty.
 */
class FeatureFlagViewModel(
    val featureFlagsConfiguration: AppConfigBase
) : ViewModel() {

    val keywordEvent = b_2<String>()
    val historyEvent = b_2<String>()
    val resultEvent = b_2<SingletonHolder>()
    val categoryEvent = b_2<SingletonHolder>()
    val suggestEvent = b_2<SingletonHolder>()
    val errorEvent = b_2<SingletonHolder>()

    val loadingState = n_2(false)
    val keywordState = o_2<String>("")
}
