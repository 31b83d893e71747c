/*
 * Exception for an HTTP data source error, built only from a DataSpec.
 */
package com.dorritor.ja.catalogue.util.player

import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource

class VideoAutoPlayException(dataSpec: DataSpec) : HttpDataSource.HttpDataSourceException(dataSpec, 1000, 1)
