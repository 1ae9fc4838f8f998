/*
 * Each Boolean change, with its value ignored, calls update on the service plan title to repost
 * it.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class UpdateServicePlanBooleanObserver<T>(
        private val title: UpdateServicePlanTitle) : Observer<Boolean?> {

    override fun onChanged(b: Boolean?) {
        title.update()
    }
}
