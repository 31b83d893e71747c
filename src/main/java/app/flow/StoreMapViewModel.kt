package app.flow

import app.config2.SingletonHolder

/**
 * State for one filter type.
 */
class StoreMapViewModel : androidx.lifecycle.n0_2() {

    val clickEvents = zp.b_2<SingletonHolder>()
    val scrollEvents = zp.b_2<SingletonHolder>()
    val refreshEvents = zp.b_2<SingletonHolder>()
    val selectEvents = zp.b_2<SingletonHolder>()
    val errorEvents = zp.b_2<SingletonHolder>()
    val titleState = c1.o_2<String>()
    val subtitleState = c1.o_2<String>()
    val progressState = c1.n_2(false)
    val visibleState = c1.n_2(true)
    /**
     * Every run emits one click event.
     */
    val gestureHandler = Runnable { clickEvents.e(SingletonHolder) }
    var floorMapParams: StoreFilterType? = null
    var zoomLevel: Float? = null
}
