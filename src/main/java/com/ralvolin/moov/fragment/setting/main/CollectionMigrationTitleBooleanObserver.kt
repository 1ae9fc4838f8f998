/*
 * Forwards every Boolean change, null included, to CollectionMigrationTitleLiveData.update(); the
 * value itself is never read.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class CollectionMigrationTitleBooleanObserver(
    private val liveData: CollectionMigrationTitleLiveData
) : Observer<Boolean?> {

    override fun onChanged(b: Boolean?) = liveData.update()
}
