/*
 * Declares Dagger Android injectors for the search screens: the search host, landing, result
 * pager, result list and all-results fragments, the region artist pager and page, and the artist
 * catalog. Each method yields its own subcomponent. A search fragment that calls Android injection
 * without a matching method here fails at runtime, because no injector factory is bound for it.
 */
package com.ralvolin.moov.di.module

import com.ralvolin.moov.fragment.search.SearchFragment
import com.ralvolin.moov.fragment.search.catalog.ArtistCatalogFragment
import com.ralvolin.moov.fragment.search.landing.SearchLandingFragment
import com.ralvolin.moov.fragment.search.region.RegionArtistFragment
import com.ralvolin.moov.fragment.search.region.RegionArtistPagerFragment
import com.ralvolin.moov.fragment.search.result.SearchResultPagerFragment
import com.ralvolin.moov.fragment.search.result.all.AllResultFragment
import com.ralvolin.moov.fragment.search.result.other.SearchResultFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SearchFragmentModule {

    @ContributesAndroidInjector
    abstract fun bindSearchFragment(): SearchFragment

    @ContributesAndroidInjector
    abstract fun bindSearchResultPagerFragment(): SearchResultPagerFragment

    /**
     * The injector is chosen by the return type AllResultFragment, not by the method name.
     */
    @ContributesAndroidInjector
    abstract fun bindAllResultPagerFragment(): AllResultFragment

    @ContributesAndroidInjector
    abstract fun bindSearchLandingFragment(): SearchLandingFragment



    @ContributesAndroidInjector
    abstract fun bindSearchResultFragment(): SearchResultFragment

    @ContributesAndroidInjector
    abstract fun bindRegionArtistPagerFragment(): RegionArtistPagerFragment

    @ContributesAndroidInjector
    abstract fun bindRegionArtistFragment(): RegionArtistFragment

    @ContributesAndroidInjector
    abstract fun bindArtistCatalogFragment(): ArtistCatalogFragment
}
