package app.ui

import app.injection.Injectable

/** A screen that puts its own toolbar up as the action bar; its activity injects it. */
interface ToolbarScreen : Injectable
