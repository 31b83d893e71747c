package com.quamenix.data.product.entity

import json.JsonName

/**
 * Every field is nullable, so any material section may be absent and each needs its own null
 * check.
 */
data class ProductMaterial(
	@JsonName("careInstruction")
	val careInstruction: String?,
	@JsonName("composition")
	val composition: String?,
	@JsonName("sizeInformation")
	val sizeInformation: String?,
	@JsonName("washingInformation")
	val washingInformation: String?,
	@JsonName("designInformation")
	val designInformation: String?,
	@JsonName("extraInformation")
	val extraInformation: String?,
	@JsonName("countriesOfOrigin")
	val countriesOfOrigin: List<String>?,
	@JsonName("manufacturerInformation")
	val manufacturerInformation: String?,
	@JsonName("importerInformation")
	val importerInformation: String?
)
