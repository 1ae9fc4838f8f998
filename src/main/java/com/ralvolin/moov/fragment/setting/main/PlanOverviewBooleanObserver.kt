/*
 * Any Boolean change, null included, triggers the plan overview title's update to repost its id.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class PlanOverviewBooleanObserver<T>(
        private val title: PlanOverviewTitle) : Observer<Boolean?> {

    override fun onChanged(b: Boolean?) {
        title.update()
    }
}
