/*
 * Declares a synchronous preferences contract on top of BasePreferences. It has getters and
 * setters for string, boolean and int values, plus the reset, clear, dismiss and refresh actions.
 * None of its methods return an Rx type, unlike the repository contract in the same package.
 */
package app.preferences

interface LocalPreferences : BasePreferences {

  fun reset()

  fun setFlags(first: Boolean, second: Boolean)

  fun clear()

  fun setVisible(value: Boolean)

  fun setName(value: String)

  fun isVisible(): Boolean

  fun setCode(value: String)

  fun setActive(value: Boolean)

  fun getName(): String

  fun setTitle(value: String)

  fun getCode(): String

  fun setLabel(value: String)

  fun setChecked(value: Boolean)

  /**
   * Takes a whole PreferenceEntry rather than one typed value, unlike the other setters.
   */
  fun setEntry(entry: PreferenceEntry)

  fun isActive(): Boolean

  fun setKey(value: String)

  fun setTag(value: String)

  fun getTitle(): String

  fun setDescription(value: String)

  fun setPath(value: String)

  fun isChecked(): Boolean

  fun setType(value: String)

  fun getLabel(): String

  fun getKey(): String

  /**
   * No setter for this flag is declared here, so only implementations decide its value.
   */
  fun isEnabled(): Boolean

  fun getTag(): String

  fun isSelected(): Boolean

  fun getDescription(): String

  fun getPath(): String

  fun setValue(value: String)

  fun setMessage(value: String)

  fun setLocale(value: String)

  fun isRequired(): Boolean

  fun isAccepted(): Boolean

  fun setRequired(value: Boolean)

  fun dismiss()

  fun setSource(value: String)

  fun setSelected(value: Boolean)

  fun setTarget(value: String)

  fun setAccepted(value: Boolean)

  fun getCount(): Int

  fun refresh()

  fun setCount(value: Int)

}
