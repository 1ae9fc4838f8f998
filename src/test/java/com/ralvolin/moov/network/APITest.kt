package com.ralvolin.moov.network

import androidx.collection.SimpleArrayMap
import hk.norrezo.core.api.ApiHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class APITest {

    @After
    fun tearDown() {
        // The host setting is cleared so other tests see the default hosts.
        System.clearProperty(ApiHost.PROPERTY)
    }

    @Test
    fun keyPicksTheHostAndBecomesThePath() {
        // The map's entries become the URL's query string.
        val params = SimpleArrayMap<String, String>().apply { put("refType", "PAB") }
        val api = API()

        // The key's leading path picks the domain: moov/api goes to the product domain, search to
        // the search domain, and moov/api/sync to the sync domain.
        assertEquals(
            "https://${DomainConfig.productDomain}/moov/api/profile/getProfile?refType=PAB",
            api.URL("moov/api/profile/getProfile", params),
        )
        assertEquals(
            "https://${DomainConfig.searchDomain}/search/api/search/search",
            api.URL("search/api/search/search", null),
        )
        assertEquals(
            "https://${DomainConfig.syncDomain}/moov/api/sync/syncDetail",
            api.URL("moov/api/sync/syncDetail", null),
        )
        // A key that starts with a host name carries its own host.
        assertEquals("https://s.norrezo.hk/createshortenurl", api.URL("s.norrezo.hk/createshortenurl", null))
    }

    @Test
    fun localServerSettingReplacesTheHost() {
        // The setting replaces scheme, host and port, so plain http and a port work.
        System.setProperty(ApiHost.PROPERTY, "http://127.0.0.1:8123")

        assertEquals(
            "http://127.0.0.1:8123/moov/api/menu/menuList?all=true",
            API().URL("moov/api/menu/menuList", SimpleArrayMap<String, String>().apply { put("all", "true") }),
        )
    }
}
