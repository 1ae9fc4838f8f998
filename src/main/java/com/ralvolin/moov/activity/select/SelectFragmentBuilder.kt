/*
 * A Dagger module: each abstract method marked @ContributesAndroidInjector makes Dagger generate
 * an injector for the fragment or dialog type it returns, so those four types can get their
 * dependencies injected.
 */
package com.ralvolin.moov.activity.select

import com.ralvolin.moov.fragment.select.download.MultiDownloadFragment
import com.ralvolin.moov.fragment.select.download.MultiUnDownloadFragment
import com.ralvolin.moov.fragment.select.edit.EditFragment
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SelectFragmentBuilder {
    /**
     * These methods are never called; Dagger reads only the return type.
     */
    @ContributesAndroidInjector
    internal abstract fun bindEditFragment(): EditFragment

    @ContributesAndroidInjector
    internal abstract fun bindMultiDownloadFragment(): MultiDownloadFragment

    @ContributesAndroidInjector
    internal abstract fun bindMultiUnDownloadFragment(): MultiUnDownloadFragment

    @ContributesAndroidInjector
    internal abstract fun bindDownloadQualityDialog(): DownloadQualityDialog
}
