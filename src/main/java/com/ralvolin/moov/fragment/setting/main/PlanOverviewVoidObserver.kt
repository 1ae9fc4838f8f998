/*
 * On each Void emission, the plan overview title posts its fixed string id.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class PlanOverviewVoidObserver<T>(
        private val title: PlanOverviewTitle) : Observer<Void?> {
    override fun onChanged(v: Void?) {
        title.update()
    }
}
