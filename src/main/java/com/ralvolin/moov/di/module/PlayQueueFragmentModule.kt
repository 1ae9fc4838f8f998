/*
 * Lets Dagger Android generate an injector subcomponent for the play queue fragment and its edit
 * fragment, so both can be member-injected.
 */
package com.ralvolin.moov.di.module

import com.ralvolin.moov.activity.playqueue.PlayQueueFragment
import com.ralvolin.moov.activity.playqueue.edit.EditPlayQueueFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PlayQueueFragmentModule {

    @ContributesAndroidInjector
    abstract fun bindPlayQueueFragment(): PlayQueueFragment

    @ContributesAndroidInjector
    abstract fun bindEditPlayQueueFragment(): EditPlayQueueFragment
}
