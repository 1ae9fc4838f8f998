/*
 * Turns each Boolean change, whatever its value, into a family plan title update call.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class FamilyPlanBooleanObserver<T>(
        private val title: FamilyPlanTitle) : Observer<Boolean?> {

    override fun onChanged(b: Boolean?) {
        title.update()
    }
}
