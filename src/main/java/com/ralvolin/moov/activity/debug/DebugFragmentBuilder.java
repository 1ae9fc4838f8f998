/*
 * Declares through dagger-android that each of the three debug fragments gets its own injector
 * subcomponent, so each can have its members injected.
 */
package com.ralvolin.moov.activity.debug;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class DebugFragmentBuilder {
    @ContributesAndroidInjector
    abstract DebugGeneralFragment bindDebugGeneralFragment();
    @ContributesAndroidInjector
    abstract DebugToolsFragment bindDebugToolsFragment();
    @ContributesAndroidInjector
    abstract DebugUIFragment bindDebugUIFragment();
}
