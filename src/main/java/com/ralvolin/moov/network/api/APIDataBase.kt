/*
 * Contract for storing one value of type T under a type and an id.
 */
package com.ralvolin.moov.network.api

import android.content.Context

interface APIDataBase<T> {
    fun toDB(context: Context,
             type: String,
             id: String,
             data: T)
}
