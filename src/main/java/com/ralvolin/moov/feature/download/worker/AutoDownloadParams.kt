/*
 * Holds a Key together with an enable flag, as a value-compared data class.
 */
package com.ralvolin.moov.feature.download.worker

import hk.norrezo.core.model.Key

data class AutoDownloadParams(
    val key: Key,
    val enable: Boolean
)
