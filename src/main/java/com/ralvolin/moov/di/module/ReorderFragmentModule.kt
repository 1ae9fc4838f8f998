/*
 * Lets Dagger Android generate an injector subcomponent so ReorderFragment can be member-injected.
 */
package com.ralvolin.moov.di.module

import com.ralvolin.moov.fragment.select.reorder.ReorderFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ReorderFragmentModule {

    @ContributesAndroidInjector
    abstract fun bindReorderFragment(): ReorderFragment
}
