package com.ralvolin.moov.search.datasource.regionartist

import android.content.Context
import android.os.Looper
import androidx.paging.PagedList
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.search.RegionArtistAPI
import com.ralvolin.moov.search.model.BaseM
import com.ralvolin.moov.search.model.ProfileM
import hk.norrezo.core.api.ApiHost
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegionArtistDataSourceTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiHost.PROPERTY)
        server.shutdown()
    }

    @Test
    fun retryAfterAFailedFirstPageLoadsTheArtists() {
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("""{"dataObject":[{"artistId":"1","artist":"Lady Love"}]}"""))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val check = object : APICheck {
            override fun language() = false
            override fun isTablet() = false
        }
        val api = RegionArtistAPI(context, OkHttpClient(), API(), check)
        val regionArtist = RegionArtist.create(CoroutineScope(Dispatchers.Default), api, "1", RegionArtistDataSource.SORT_BY_NAME)
        var list: PagedList<BaseM>? = null
        regionArtist.pagedList.observeForever { list = it }
        waitFor { list?.isNotEmpty() == true }

        regionArtist.retry()
        waitFor { list?.firstOrNull() is ProfileM }

        assertEquals("Lady Love", (list!!.single() as ProfileM).profile.title)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
