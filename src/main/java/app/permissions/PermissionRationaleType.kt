/*
 * Enumerates permission rationale dialogs, each bundling an illustration, message text, confirm
 * and reject labels and the Android permission names it concerns.
 */
package app.permissions

import com.dorritor.sg.catalogue.R

/**
 * image, message, confirmText and rejectText are resource IDs. permission holds manifest
 * permission names and may be empty.
 */
enum class PermissionRationaleType(
    val image: Int,
    val message: Int,
    val confirmText: Int,
    val rejectText: Int,
    val permission: List<String>
) {
    /**
     * The only entry naming CAMERA. Every other entry names ACCESS_COARSE_LOCATION or nothing.
     */
    CAMERA_BARCODE_READER(
        R.drawable.illust_scantag,
        R.string.text_product_scan_instruction02,
        R.string.text_allow_camera_access,
        R.string.text_no,
        listOf("android.permission.CAMERA")
    ),
    /**
     * LOCATION_FAVORITE_LIST carries identical values, as do LOCATION_STORE_DETAIL and
     * LOCATION_PRODUCT, so only the enum identity tells them apart.
     */
    LOCATION_STORE_LIST(
        R.drawable.ic_illust_gps,
        R.string.text_gps_instruction01,
        R.string.text_gps_permission,
        R.string.text_dont_allow,
        listOf("android.permission.ACCESS_COARSE_LOCATION")
    ),
    LOCATION_STORE_DETAIL(
        R.drawable.ic_illust_gps,
        R.string.text_gps_instruction02,
        R.string.text_gps_permission,
        R.string.text_dont_allow,
        listOf("android.permission.ACCESS_COARSE_LOCATION")
    ),
    LOCATION_FAVORITE_LIST(
        R.drawable.ic_illust_gps,
        R.string.text_gps_instruction01,
        R.string.text_gps_permission,
        R.string.text_dont_allow,
        listOf("android.permission.ACCESS_COARSE_LOCATION")
    ),
    LOCATION_PRODUCT(
        R.drawable.ic_illust_gps,
        R.string.text_gps_instruction02,
        R.string.text_gps_permission,
        R.string.text_dont_allow,
        listOf("android.permission.ACCESS_COARSE_LOCATION")
    ),
    /**
     * Uses the settings-alert text with OK and cancel labels instead of the allow and don't-allow
     * pair.
     */
    LOCATION_DENIED(
        R.drawable.ic_illust_gps,
        R.string.text_gps_setting_alert,
        R.string.text_ok,
        R.string.text_cancel,
        listOf("android.permission.ACCESS_COARSE_LOCATION")
    ),
    /**
     * Shares LOCATION_DENIED's resources, but its permission list is empty.
     */
    LOCATION_GPS_OFF(
        R.drawable.ic_illust_gps,
        R.string.text_gps_setting_alert,
        R.string.text_ok,
        R.string.text_cancel,
        listOf()
    )
}
