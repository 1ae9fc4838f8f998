/*
 * Implemented by hosts that download content ids, optionally going back when finished, and toggle
 * auto download for a reference.
 */
package com.ralvolin.moov.base.impl

interface IDownload {
    fun download(contentIds: MutableList<String>)
    fun download(contentIds: MutableList<String>, backPressWhenFinish : Boolean)
    fun triggerAutoDownload(refType: String, refValue: String, isAutoDownloadOn: Boolean)
}
