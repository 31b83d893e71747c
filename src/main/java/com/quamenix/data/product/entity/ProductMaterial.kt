/*
 * Gson fills this class from a JSON object of product material texts, and each field is read from
 * the key of the same name.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle a missing key; countriesOfOrigin is the only
 * list.
 */
data class ProductMaterial(
	@SerializedName("careInstruction")
	val careInstruction: String?,
	@SerializedName("composition")
	val composition: String?,
	@SerializedName("sizeInformation")
	val sizeInformation: String?,
	@SerializedName("washingInformation")
	val washingInformation: String?,
	@SerializedName("designInformation")
	val designInformation: String?,
	@SerializedName("extraInformation")
	val extraInformation: String?,
	@SerializedName("countriesOfOrigin")
	val countriesOfOrigin: List<String>?,
	@SerializedName("manufacturerInformation")
	val manufacturerInformation: String?,
	@SerializedName("importerInformation")
	val importerInformation: String?
)
