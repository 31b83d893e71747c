package app.callbacks2

import java.io.File

/**
 * CmsRepository writes and reads its cached gender lists through this file.
 */
class CmsFileStore(val file: File, val gson: ig.h)
