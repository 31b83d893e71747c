/*
 * Contract to store a nullable string and to read a non-null string back.
 */
package app.preferences

interface StringStore {
    fun setValue(value: String?)

    fun getValue(type: String?): String
}
