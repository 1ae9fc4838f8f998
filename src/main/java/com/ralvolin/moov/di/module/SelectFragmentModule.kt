/*
 * Generates Dagger Android injector subcomponents for the edit, multi-download and
 * multi-undownload selection fragments; each of these fragment classes must be listed here to be
 * member-injected.
 */
package com.ralvolin.moov.di.module

import com.ralvolin.moov.fragment.select.download.MultiDownloadFragment
import com.ralvolin.moov.fragment.select.download.MultiUnDownloadFragment
import com.ralvolin.moov.fragment.select.edit.EditFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SelectFragmentModule {

    @ContributesAndroidInjector
    abstract fun bindEditFragment(): EditFragment

    @ContributesAndroidInjector
    abstract fun bindMultiDownloadFragment(): MultiDownloadFragment

    @ContributesAndroidInjector
    abstract fun bindMultiUnDownloadFragment(): MultiUnDownloadFragment
}
