/*
 * Keeps the generic List<BarcodeHistory> type at runtime so Gson can deserialize it.
 */
package app.history

import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.google.gson.reflect.TypeToken

class BarcodeHistoryListType : TypeToken<List<BarcodeHistory>>()
