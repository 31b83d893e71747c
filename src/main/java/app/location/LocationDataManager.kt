package app.location

import android.content.Context
import app.factory.ClientFactory
import app.support.SharedLambda

/**
 * [LocationFlowProvider]の実装。
 * 位置情報の更新を [locationFlow] として出力する。
 */
class LocationDataManager(
    val context: Context,
    val clientFactory: ClientFactory
) : LocationFlowProvider {

    /**
     * Both must be assigned before LocationRequestStarter runs. Reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationClient: hb.a_2
    lateinit var locationCallback: LocationUpdateCallback
    var lastUpdateTime: Long = 0
    /**
     * Stays null and lastUpdateTime stays 0 until the first callback arrives.
     */
    var lastLocation: Pair<Double, Double>? = null

    var locationFlow: np.m_2<Pair<Double, Double>, Pair<Double, Double>>

    init {
        // Stream built from the subscribe action, filtered by the comparer
        val subscribeAction = SharedLambda(8, this)
        val source = np.h<Pair<Double, Double>>(subscribeAction)
        val comparer = LocationLambda(0, this)
        val keySelector = gp.a_2.d
        locationFlow = np.m_2(source, keySelector, comparer)
    }

    override fun getLocationFlow(): cp.j_2<Pair<Double, Double>> = locationFlow
}
