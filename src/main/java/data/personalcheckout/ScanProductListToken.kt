/*
 * Gives Gson the List<ScanProduct> type, which generic type erasure would otherwise lose.
 */
package data.personalcheckout

import com.quamenix.data.personalcheckout.entity.ScanProduct
import com.google.gson.reflect.TypeToken

class ScanProductListToken : TypeToken<List<ScanProduct>>()
