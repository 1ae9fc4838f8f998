/*
 * Registers the five lyric-snap screens for Android injection. For each abstract method, Dagger
 * generates a subcomponent and an injector factory keyed by the returned fragment class, so
 * contributing any of these classes again in another module of the same component causes a
 * duplicate-binding error at compile time.
 */
package com.ralvolin.moov.di.module

import com.ralvolin.moov.fragment.lyricsnap.LyricsFilterFragment
import com.ralvolin.moov.fragment.lyricsnap.LyricsGalleryFragment
import com.ralvolin.moov.fragment.lyricsnap.LyricsLyricsFragment
import com.ralvolin.moov.fragment.lyricsnap.LyricsTextFragment
import com.ralvolin.moov.fragment.lyricsnap.share.LyricsShareFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LyricSnapFragmentModule {
    @ContributesAndroidInjector
    abstract fun bindLyricsFilterFragment(): LyricsFilterFragment

    @ContributesAndroidInjector
    abstract fun bindLyricsGalleryFragment(): LyricsGalleryFragment

    @ContributesAndroidInjector
    abstract fun bindLyricsLyricsFragment(): LyricsLyricsFragment

    @ContributesAndroidInjector
    abstract fun bindLyricsShareFragment(): LyricsShareFragment

    @ContributesAndroidInjector
    abstract fun bindLyricsTextFragment(): LyricsTextFragment
}
