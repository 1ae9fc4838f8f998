/*
 * Each Void emission makes the service plan title repost its fixed string id.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class UpdateServicePlanVoidObserver<T>(
        private val title: UpdateServicePlanTitle) : Observer<Void?> {
    override fun onChanged(v: Void?) {
        title.update()
    }
}
