/*
 * Holds two setting-item lists; init appends secondary's items onto the same primary list.
 */
package account.settings

class SettingGroup(primary: ArrayList<SettingItem>, secondary: ArrayList<SettingItem>) {

    val primary: List<SettingItem> = primary
    val secondary: List<SettingItem> = secondary

    init {
        secondary.toCollection(primary)
    }

}
