/*
 * Four fixed gender groups, whose ordinal values run from 0 to 3 in the order declared.
 */
package app.banner

enum class Gender {
    MEN, WOMEN, KIDS, BABY
}
