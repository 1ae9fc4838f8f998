package com.ralvolin.moov.search.datasource.searchresult

import android.content.Context
import android.os.Looper
import androidx.paging.PagedList
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.api.APICheck
import com.ralvolin.moov.network.api.search.SearchAPI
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchResultDataSourceTest {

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
    fun retryAfterAFailedFirstPageLoadsTheResults() {
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody(
            """{"dataObject":{"total":1,"primarySearch":[{"artistId":"1","artist":"Lady Love"}],"secondarySearch":[]}}"""))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val check = object : APICheck {
            override fun language() = false
            override fun isTablet() = false
        }
        // The search asks the session only for the user id.
        val session = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(SessionManagerProvider::class.java),
        ) { _, method, _ -> if (method.name == "userId") "" else error("session not expected: ${method.name}") } as SessionManagerProvider
        val searchAPI = SearchAPI(context, OkHttpClient(), API(), check, session)
        val result = SearchResult.create(CoroutineScope(Dispatchers.Default), "love", SearchResultDataSource.TYPE_ARTIST, searchAPI)
        var list: PagedList<BaseM>? = null
        result.pagedList.observeForever { list = it }
        waitFor { list?.isNotEmpty() == true }

        result.retry()
        waitFor { list?.any { it is ProfileM } == true }

        assertEquals("Lady Love", list!!.filterIsInstance<ProfileM>().single().profile.title)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
