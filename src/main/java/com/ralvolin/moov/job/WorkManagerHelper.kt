/*
 * Enqueues one-time work under fixed unique names, so WorkManager keeps at most one pending chain
 * per name. Some requests are built here through the workers' own buildRequest methods, and
 * callers pass the others in ready-made. Every method except the fetch-content one uses the
 * parameterless WorkManager.getInstance, which requires WorkManager to be initialized already.
 */
package com.ralvolin.moov.job

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ralvolin.moov.job.history.ProfileHistoryWorker
import com.ralvolin.moov.job.history.UploadHistoryWorker
import com.ralvolin.moov.job.session.AutoLoginWorker
import com.ralvolin.moov.job.startup.ContentPatchWorker

object WorkManagerHelper {

    fun enqueueStartupWorker(work: List<OneTimeWorkRequest>) {
        // The whole list is enqueued as one unique chain, and REPLACE cancels any unfinished
        // startup chain before this one starts.
        WorkManager.getInstance().enqueueUniqueWork("start_up_work", ExistingWorkPolicy.REPLACE, work)
    }

    fun enqueueAutoLoginWorker(forceLoad: Boolean, source: String) {
        // KEEP leaves an auto-login that is already pending or running untouched, so the forceLoad
        // and source of a second call are dropped until the first finishes.
        WorkManager.getInstance().enqueueUniqueWork("auto_login", ExistingWorkPolicy.KEEP,
                AutoLoginWorker.buildRequest(forceLoad, source))
    }

    fun enqueueContentPatchWorker() {
        WorkManager.getInstance().enqueueUniqueWork("content_patch", ExistingWorkPolicy.KEEP,
                ContentPatchWorker.buildRequest())
    }

    fun enqueueProfileHistoryWorker(forceLoad: Boolean) {
        WorkManager.getInstance().enqueueUniqueWork("profile_history", ExistingWorkPolicy.REPLACE,
                    ProfileHistoryWorker.buildRequest(forceLoad))
    }

    fun enqueueUploadHistoryWorker() {
        WorkManager.getInstance().enqueueUniqueWork("upload_history", ExistingWorkPolicy.REPLACE,
                UploadHistoryWorker.buildRequest())
    }

    fun enqueueReleaseConcurrentWorker(work: OneTimeWorkRequest) {
        WorkManager.getInstance().enqueueUniqueWork("release_concurrent", ExistingWorkPolicy.REPLACE, work)

    }

    fun enqueueAddToPlaylistWorker(work: OneTimeWorkRequest) {
        WorkManager.getInstance().enqueueUniqueWork("add_to_playlist", ExistingWorkPolicy.REPLACE, work)
    }

    fun enqueueAutoDownloadWorker(work: OneTimeWorkRequest) {
        WorkManager.getInstance().enqueueUniqueWork("auto_download", ExistingWorkPolicy.REPLACE, work)
    }

    fun enqueueCleanWorker(work: OneTimeWorkRequest) {
        WorkManager.getInstance().enqueueUniqueWork("clean", ExistingWorkPolicy.REPLACE, work)
    }

    /**
     * Only this method takes a Context, and it resolves WorkManager through that context.
     */
    fun enqueueFetchContentWorker(context: Context, work: OneTimeWorkRequest) {
        WorkManager.getInstance(context).enqueueUniqueWork("fetch_content", ExistingWorkPolicy.REPLACE, work)
    }
}
