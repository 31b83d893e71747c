package productdetail

/**
 * A product's detail texts as the product screen shows them: name, ids, price, the material and
 * care texts and the importer details. [deleted] marks a cached copy too old to show.
 */
data class ProductDetailBusinessModel(
    val deleted: Boolean,
    val name: String,
    val id: String,
    val careInstruction: String,
    val composition: String,
    val deliveryInfo: String,
    val description: String,
    val detailUrl: String,
    val disclaimerflags: String,
    val disclaimertext: String,
    val fitInfo: String,
    val materialcare: String,
    val price: String,
    val priceAndCurrency: String,
    val primaryColorCode: String,
    val productCode: String,
    val productName: String,
    val styleNumber: String,
    val designInformation: String,
    val extraInformation: String,
    val countryOfOrigin: String?,
    val manufacturerInformation: String,
    val importerInformation: String
)
