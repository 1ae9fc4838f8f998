/*
 * Wires the settings dialogs into Dagger. The four @ContributesAndroidInjector methods give each
 * dialog its own generated injector subcomponent. The four @Binds @IntoMap methods add each
 * dialog's view model to the multibound ViewModel map, keyed by its class.
 */
package com.ralvolin.moov.di.module

import androidx.lifecycle.ViewModel

import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel
import com.ralvolin.moov.fragment.setting.dialog.LanguageDialog
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityDialog
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class DialogModule {
    @ContributesAndroidInjector
    abstract fun bindDownloadQualityDialog(): DownloadQualityDialog

    @ContributesAndroidInjector
    abstract fun bindLanguageDialog(): LanguageDialog

    @ContributesAndroidInjector
    abstract fun bindStreamQualityDialog(): StreamQualityDialog

    @ContributesAndroidInjector
    abstract fun bindVideoQualityDialog(): VideoQualityDialog

    @Binds
    @IntoMap
    @ViewModelKey(LanguageViewModel::class)
    abstract fun languageViewModel(vm: LanguageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DownloadQualityViewModel::class)
    abstract fun downloadQualityViewModel(vm: DownloadQualityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StreamQualityViewModel::class)
    abstract fun streamQualityViewModel(vm: StreamQualityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoQualityViewModel::class)
    abstract fun videoQualityViewModel(vm: VideoQualityViewModel): ViewModel
}
