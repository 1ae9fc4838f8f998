/*
 * Forwards each Pair of an Int status and a Bundle to the fragment's updateLoadStatus without
 * inspecting it.
 */
package com.ralvolin.moov.fragment.profile

import android.os.Bundle
import com.ralvolin.moov.fragment.profile.LibraryFragment.AlbumImpl

internal class AlbumLoadStatusCallback(private val albumImpl: AlbumImpl) : Function1<Pair<Int, Bundle>, Unit> {

    override fun invoke(pair: Pair<Int, Bundle>) { albumImpl.fragment.updateLoadStatus(pair) }
}
