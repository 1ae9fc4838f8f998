/*
 * Click handler on a profile grid cell that builds a quick-play media id from the cell's refType
 * and refValue with MediaIDHelper, then emits that id on the adapter's playEvent.
 */
package com.ralvolin.moov.fragment.adapter

import android.view.View
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.audio.utils.MediaIDHelper

internal class ProfileGridPlayClick(
    private val vm: com.ralvolin.moov.adapter.holder.GridProfileVH.VM,
    private val impl: LibraryAdapterImpl,
    private val item: BaseVM
) : View.OnClickListener {

    override fun onClick(view: View) {

        impl.playEvent.onNext(
            MediaIDHelper.createMediaIDFromQuickPlay(
                vm.refType, vm.refValue
            )
        )
    }
}
