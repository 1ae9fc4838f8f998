/*
 * Forwards every Boolean change, null included, to CollectionMigrationSubtitleLiveData.update();
 * the value itself is never read.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class CollectionMigrationSubtitleBooleanObserver(
    private val liveData: CollectionMigrationSubtitleLiveData
) : Observer<Boolean?> {

    override fun onChanged(b: Boolean?) = liveData.update()
}
