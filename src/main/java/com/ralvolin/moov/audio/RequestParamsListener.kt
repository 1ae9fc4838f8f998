/*
 * Takes updated player parameters or data specs while a request is resolved, and can ask for a
 * video view.
 */
package com.ralvolin.moov.audio

import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSpec
import hk.norrezo.core.model.PlayerParams

interface RequestParamsListener {
    fun onChanged(params: PlayerParams)
    fun onRequiredVideoView()
    @UnstableApi
    fun onChanged(dataSpec: DataSpec)
}
