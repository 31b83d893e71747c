package app.ui

/** A screen that puts its own toolbar up as the action bar. */
interface ToolbarScreen
