/*
 * A Dagger module whose generated injector lets dagger.android member-inject PlayQueueFragment.
 */
package com.ralvolin.moov.activity.playqueue

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module abstract class PlayQueueFragmentBuilder {
    @ContributesAndroidInjector internal abstract fun bindPlayQueueFragment(): PlayQueueFragment
}
