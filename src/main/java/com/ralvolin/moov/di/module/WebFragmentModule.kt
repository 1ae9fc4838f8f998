/*
 * Has dagger.android generate a subcomponent and injector for WebFragment, so the fragment's
 * members can be injected.
 */
package com.ralvolin.moov.di.module

import com.ralvolin.moov.fragment.web.WebFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WebFragmentModule {
    @ContributesAndroidInjector
    abstract fun bindWebFragment(): WebFragment
}
