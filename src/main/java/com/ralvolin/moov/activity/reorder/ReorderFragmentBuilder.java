/*
 * Dagger module whose abstract method has Dagger create an injector subcomponent, so
 * ReorderFragment instances can receive field injection.
 */
package com.ralvolin.moov.activity.reorder;

import com.ralvolin.moov.fragment.select.reorder.ReorderFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ReorderFragmentBuilder {

    @ContributesAndroidInjector
    abstract ReorderFragment bindReorderFragment();
}
