/*
 * Registers the debug screens, plus HistoryFragment, for Android injection. For each
 * @ContributesAndroidInjector method, Dagger generates a subcomponent for the returned type, and
 * none of these abstract methods is ever called at runtime.
 */
package com.ralvolin.moov.di.module

import com.ralvolin.moov.activity.debug.DebugGeneralFragment
import com.ralvolin.moov.activity.debug.DebugUIFragment
import com.ralvolin.moov.activity.debug.tools.DebugToolsFragment
import com.ralvolin.moov.fragment.paging.history.HistoryFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DebugModule {
    @ContributesAndroidInjector
    abstract fun bindDebugGeneralFragment(): DebugGeneralFragment

    @ContributesAndroidInjector
    abstract fun bindDebugToolsFragment(): DebugToolsFragment

    @ContributesAndroidInjector
    abstract fun bindDebugUIFragment(): DebugUIFragment

    @ContributesAndroidInjector
    abstract fun bindHistoryFragment(): HistoryFragment
}
