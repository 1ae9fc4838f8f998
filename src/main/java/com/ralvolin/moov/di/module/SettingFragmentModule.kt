/*
 * Generates a Dagger Android injector for each settings fragment and binds each settings view
 * model into the map keyed by view model class. The IntoMap bindings add entries to the map that
 * ViewModelFactory receives, so a fragment can get its view model through that factory. Dagger
 * rejects two entries with the same ViewModelKey in one graph, so each view model class may be
 * bound only once.
 */
package com.ralvolin.moov.di.module

import androidx.lifecycle.ViewModel
import com.ralvolin.moov.fragment.setting.about.AboutFragment
import com.ralvolin.moov.fragment.setting.about.AboutViewModel
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementFragment
import com.ralvolin.moov.fragment.setting.disk.DiskSpaceManagementViewModel
import com.ralvolin.moov.fragment.setting.help.HelpFragment
import com.ralvolin.moov.fragment.setting.help.HelpViewModel
import com.ralvolin.moov.fragment.setting.main.SettingFragment
import com.ralvolin.moov.fragment.setting.main.SettingViewModel
import com.ralvolin.moov.fragment.setting.run.SettingRunFragment
import com.ralvolin.moov.fragment.setting.run.SettingRunViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SettingFragmentModule {

    @ContributesAndroidInjector
    abstract fun bindSettingFragment(): SettingFragment

    @ContributesAndroidInjector
    abstract fun bindSettingRunFragment(): SettingRunFragment


    @ContributesAndroidInjector
    abstract fun bindDiskSpaceManagementFragment(): DiskSpaceManagementFragment

    /**
     * Binds only aliases the parameter type to ViewModel, so DiskSpaceManagementViewModel must
     * itself be obtainable from the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DiskSpaceManagementViewModel::class)
    abstract fun diskSpaceManagementViewModel(vm: DiskSpaceManagementViewModel): ViewModel


    @ContributesAndroidInjector
    abstract fun bindAboutFragment(): AboutFragment

    @Binds
    @IntoMap
    @ViewModelKey(AboutViewModel::class)
    abstract fun aboutViewModel(vm: AboutViewModel): ViewModel


    @ContributesAndroidInjector
    abstract fun bindHelpFragment(): HelpFragment


    @Binds
    @IntoMap
    @ViewModelKey(HelpViewModel::class)
    abstract fun helpViewModel(vm: HelpViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(SettingRunViewModel::class)
    abstract fun settingRunViewModel(vm: SettingRunViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(SettingViewModel::class)
    abstract fun settingViewModel(vm: SettingViewModel): ViewModel
}
