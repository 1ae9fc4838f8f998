package com.ralvolin.moov.search.datasource

import android.content.Context
import androidx.paging.PagedList
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.audio.PlaybackTestSupport.runUntil
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.ChinesePhoneCheck
import com.ralvolin.moov.network.api.search.RegionArtistAPI
import com.ralvolin.moov.network.api.search.SearchAPI
import com.ralvolin.moov.search.datasource.regionartist.RegionArtist
import com.ralvolin.moov.search.datasource.regionartist.RegionArtistDataSource
import com.ralvolin.moov.search.datasource.searchresult.SearchResult
import com.ralvolin.moov.search.datasource.searchresult.SearchResultDataSource
import com.ralvolin.moov.search.model.BaseM
import com.ralvolin.moov.search.model.ProfileM
import hk.norrezo.core.api.ApiHost
import hk.norrezo.core.common.base.SessionManagerProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The search's paged lists after a failed first page: the server answers 500 once, then a page,
 * and the list's retry is asked for.
 */
@RunWith(RobolectricTestRunner::class)
class SearchDataSourceRetryTest {

    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private var list: PagedList<BaseM>? = null

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString())
        server.enqueue(MockResponse().setResponseCode(500))
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiHost.PROPERTY)
        server.shutdown()
    }

    @Test
    fun retryAfterAFailedFirstPageLoadsTheResults() {
        server.enqueue(MockResponse().setBody(
            """{"dataObject":{"total":1,"primarySearch":[{"artistId":"1","artist":"Lady Love"}],"secondarySearch":[]}}"""))
        // The search asks the session only for the user id.
        val session = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(SessionManagerProvider::class.java),
        ) { _, method, _ -> if (method.name == "userId") "" else error("session not expected: ${method.name}") } as SessionManagerProvider
        val searchAPI = SearchAPI(context, OkHttpClient(), API(), ChinesePhoneCheck, session)
        val result = SearchResult.create(CoroutineScope(Dispatchers.Default), "love", SearchResultDataSource.TYPE_ARTIST, searchAPI)
        result.pagedList.observeForever { list = it }
        runUntil { list?.isNotEmpty() == true }

        result.retry()
        runUntil { list?.any { it is ProfileM } == true }

        assertEquals("Lady Love", list!!.filterIsInstance<ProfileM>().single().profile.title)
    }

    @Test
    fun retryAfterAFailedFirstPageLoadsTheArtists() {
        server.enqueue(MockResponse().setBody("""{"dataObject":[{"artistId":"1","artist":"Lady Love"}]}"""))
        val api = RegionArtistAPI(context, OkHttpClient(), API(), ChinesePhoneCheck)
        val regionArtist = RegionArtist.create(CoroutineScope(Dispatchers.Default), api, "1", RegionArtistDataSource.SORT_BY_NAME)
        regionArtist.pagedList.observeForever { list = it }
        runUntil { list?.isNotEmpty() == true }

        regionArtist.retry()
        runUntil { list?.firstOrNull() is ProfileM }

        assertEquals("Lady Love", (list!!.single() as ProfileM).profile.title)
    }
}
