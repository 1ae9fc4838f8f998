/*
 * Contract for holders that expose a key and can save their view state as a Parcelable, which may
 * be null.
 */
package com.ralvolin.moov.adapter.holder

import android.os.Parcelable

interface IViewStateVH {
    var key: String?

    fun saveInstanceState(): Parcelable?
}
