package com.ralvolin.moov.arch

import android.content.ContentResolver
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.ralvolin.moov.App

fun AndroidViewModel.appContext(): Context {
    // Requires the application to be an App instance; getApplication throws a cast exception
    // otherwise.
    return getApplication<App>().applicationContext
}

fun AndroidViewModel.contentResolver(): ContentResolver {
    return getApplication<App>().applicationContext.contentResolver
}
