/*
 * Stock state of a searched item, read by Gson from a numeric code string or an alternate name.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

enum class StockStatus constructor(val rawValue: Int) {

	/**
	 * Gson reads the value or any alternate name into the constant but writes only the value, so
	 * OUT_OF_STOCK serializes as "1".
	 */
	@SerializedName(value = "1", alternate = ["OUT_OF_STOCK", "STOCK_OUT"])
	OUT_OF_STOCK(1),
	@SerializedName(value = "2", alternate = ["LOW_STOCK"])
	LOW_STOCK(2),
	@SerializedName(value = "3", alternate = ["IN_STOCK"])
	IN_STOCK(3),
	@SerializedName(value = "4", alternate = ["NG_STORE"])
	NG_STORE(4),
	@SerializedName(value = "5", alternate = ["NG_PRODUCT"])
	NG_PRODUCT(5),
	@SerializedName(value = "6", alternate = ["STORE_INVENTORY_NOT_CARRIED"])
	NOT_CARRIED(6),
	@SerializedName(value = "7", alternate = ["STORE_INVENTORY_NOT_AVAILABLE"])
	NOT_AVAILABLE(7),
	@SerializedName(value = "8")
	ONLINE_LIMITED(8),
	@SerializedName(value = "99", alternate = ["NONE", "ERROR"])
	UNKNOWN(99);

	companion object {

		/**
		 * Scans the constants for a matching rawValue: 8 gives ONLINE_LIMITED, while an unlisted
		 * code such as 0 gives null rather than UNKNOWN.
		 */
		fun getByValue(value: Int): StockStatus? {
			for (status in values()) {
				if (status.rawValue == value) {
					return status
				}
			}
			return null
		}
	}

}
