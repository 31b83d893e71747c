/*
 * Aliases that give Groupie's Item, GroupAdapter, Section and GroupieViewHolder the names this
 * package's cells use.
 */
package app.group

typealias Cell<VH> = com.xwray.groupie.Item<VH>

typealias GroupAdapter<VH> = com.xwray.groupie.GroupAdapter<VH>

typealias GroupSection = com.xwray.groupie.Section

typealias BindingViewHolder = com.xwray.groupie.GroupieViewHolder
