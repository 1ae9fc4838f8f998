/*
 * Each Void emission makes the family plan title post its fixed string id.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class FamilyPlanVoidObserver<T>(
        private val title: FamilyPlanTitle) : Observer<Void?> {
    override fun onChanged(v: Void?) {
        title.update()
    }
}
