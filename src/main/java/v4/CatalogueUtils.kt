package v4

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.text.format.DateUtils
import java.util.Date
import com.quamenix.data.product.entity.ProductBaseSku
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductColorSpa
import com.quamenix.data.product.entity.ProductItem
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductPldSpa
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductSizeSpa
import com.quamenix.data.product.entity.ProductSku
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductColorCache
import com.quamenix.data.product.entity.local.ProductSkuCache
import mapper.ProductCacheMapper

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CatalogueUtils {

    /** The scheme of the app's own links, such as exampleapp://coupons. */
    const val CUSTOM_SCHEME = "exampleapp"

    /** True for a non-empty id made of digits only, as a member number is. */
    @JvmStatic
    fun isPlainMemberId(id: String?): Boolean = !id.isNullOrEmpty() && id.all { it.isDigit() }

    /** An id as two records are compared by: trimmed, and null when it is blank. */
    /** A postal code without spaces or hyphens, upper case ("100-0001" gives "1000001"). */
    @JvmStatic
    fun normalizePostalCode(postalCode: String): String = postalCode.filter { it.isLetterOrDigit() }.uppercase()

    @JvmStatic
    fun normalizeId(id: String?): String? = id?.trim()?.takeIf { it.isNotEmpty() }

    /** True for a product tag's EPC in SGTIN-96 form: hexadecimal digits behind the header 30. */
    @JvmStatic
    fun isGs1Code(code: String): Boolean =
        code.startsWith("30") && code.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }

    /** The bits of a hexadecimal code, four a digit, leading zeros kept. */
    @JvmStatic
    fun toBinaryString(hex: String): String =
        java.math.BigInteger(hex, 16).toString(2).padStart(hex.length * 4, '0')

    @JvmStatic
    fun nullIfEmpty(value: String?): String? = if (value.isNullOrEmpty()) null else value

    @JvmStatic
    fun hasValue(value: String?): Boolean = !value.isNullOrEmpty()

    /** True for a link in the app's own scheme rather than a web link. */
    @JvmStatic
    fun isCustomScheme(uri: Uri): Boolean = uri.scheme == CUSTOM_SCHEME

    /** A protocol-relative CMS image or video address ("//host/path") gets the https scheme. */
    @JvmStatic
    fun toFullUrl(url: String?): String? = if (url != null && url.startsWith("//")) "https:$url" else url

    /** True for a link that can be opened: a non-blank address with a scheme (https, the app's own). */
    @JvmStatic
    fun isValidLink(url: String?): Boolean = !url.isNullOrBlank() && Uri.parse(url).scheme != null

    /** True when [date] falls on today's date. */
    @JvmStatic
    fun isToday(date: Date): Boolean = DateUtils.isToday(date.time)

    /** True when a full day or more has passed since [date]. */
    @JvmStatic
    fun isOneDayElapsed(date: Date): Boolean = System.currentTimeMillis() - date.time >= DateUtils.DAY_IN_MILLIS

    /** Shows [fragment] in the activity's [containerId] view, in place of what it held. */
    @JvmStatic
    fun showFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    /** Answers [result] under [key] to the fragment manager [fragment] is shown in. */
    @JvmStatic
    fun sendFragmentResult(result: Bundle, fragment: Fragment, key: String) {
        fragment.parentFragmentManager.setFragmentResult(key, result)
    }

    /** Orders false before true, as java.lang.Boolean.compare does. */
    @JvmStatic
    fun compareBooleans(a: Boolean, b: Boolean): Int = a.compareTo(b)

    /**
     * A state read from a subject counts as enabled only once it holds true.
     */
    fun isEnabled(state: Boolean?): Boolean = state == true

    // Product cache mapping (the product data layer's helpers).

    /** Nulls first, then the natural order. */
    @JvmStatic
    fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int = compareValues(a, b)

    @JvmStatic
    fun toProductSize(size: ProductSizeSpa): ProductSize = ProductCacheMapper.toProductSize(size)

    @JvmStatic
    fun toProductPld(pld: ProductPldSpa): ProductPld = ProductCacheMapper.toProductPld(pld)

    @JvmStatic
    fun toProductColor(color: ProductColorSpa, isFavorite: Boolean?, hidden: Boolean): ProductColor =
            ProductCacheMapper.toProductColor(color, isFavorite, hidden)

    /** A product of a search result as the product cache keeps it, with its colours. */
    @JvmStatic
    fun toProductCache(item: ProductItem): ProductCache = ProductCache().apply {
        productId = item.productId
        priceGroupSequence = item.priceGroup
        l1Id = item.l1Id
        name = item.name
        genderName = item.genderName
        sizes = item.sizes.map { toProductSize(it) }
        plds = item.plds.map { toProductPld(it) }
        rating = ProductCacheMapper.toProductRating(item.rating)
        repColorDisplayCode = item.representative.color.displayCode
        l2Id = item.representative.l2Id
        salesAvailable = item.representative.sales
        displayAvailable = true
        item.colors.forEach { color ->
            colors?.add(toColorCache(toProductColor(color, null, false), this, false))
        }
        refreshTimeStamp = System.currentTimeMillis()
    }

    /** A colour of [product], kept in its colour relation once added there. */
    @JvmStatic
    fun toColorCache(color: ProductColor, product: ProductCache, isFavorite: Boolean): ProductColorCache =
            ProductColorCache().apply {
                code = color.code
                displayCode = color.displayCode
                filterCode = color.filterCode
                name = color.name
                hidden = color.hidden
                this.isFavorite = isFavorite
                isRepresentative = color.displayCode == product.repColorDisplayCode
                this.product.target = product
            }

    @JvmStatic
    fun toProductColorCache(color: ProductColor, product: ProductCache, isFavorite: Boolean): ProductColorCache =
            toColorCache(color, product, isFavorite)

    /** A SKU of [product], kept in its SKU relation once added there. */
    @JvmStatic
    fun toProductSkuCache(sku: ProductBaseSku, product: ProductCache, isFavorite: Boolean): ProductSkuCache =
            ProductSkuCache().apply {
                l2Id = sku.l2Id
                alterationGroupId = sku.alterationGroupId
                skuCode = sku.skuCode
                color = sku.color
                size = sku.size
                pld = sku.pld
                salesAvailable = sku.salesAvailable
                displayAvailable = sku.displayAvailable
                this.isFavorite = isFavorite
                if (sku is ProductSku) prices = sku.prices
                this.product.target = product
            }

    /** True when the text is not null and holds more than white space. */
    @JvmStatic
    fun hasText(value: CharSequence?): Boolean = !value.isNullOrBlank()

    /** Records a handled exception with the crash reports. */
    @JvmStatic
    fun logException(e: Throwable) = FirebaseCrashlytics.getInstance().recordException(e)

    /** The model heights the filter offers for a gender: "any height", in the given unit. */
    @JvmStatic
    fun modelHeightsFor(gender: app.filter.Gender, unit: app.catalogue.model2.DistanceUnit): ArrayList<app.filter.ModelHeightFilterOption> =
        arrayListOf(defaultModelHeight(gender, unit))

    /** The model height selected when the gender changes: any height. */
    @JvmStatic
    fun defaultModelHeight(gender: app.filter.Gender, unit: app.catalogue.model2.DistanceUnit) =
        app.filter.ModelHeightFilterOption(null, null, com.dorritor.sg.catalogue.R.string.text_all, gender, unit)
}
