/*
 * Forwards each Void event to CollectionMigrationTitleLiveData.update(); the event carries no data
 * and is ignored.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class CollectionMigrationTitleVoidObserver(
    private val liveData: CollectionMigrationTitleLiveData
) : Observer<Void?> {

    override fun onChanged(t: Void?) = liveData.update()
}
