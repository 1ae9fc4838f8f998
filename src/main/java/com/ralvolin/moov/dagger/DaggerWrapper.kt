/*
 * Dagger builds this holder through its @Inject constructor, supplying each of the nine
 * dependencies from the graph.
 */
package com.ralvolin.moov.dagger

import com.ralvolin.moov.activity.ads.ad.AdsManager
import com.ralvolin.moov.data.DataRepository
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.fragment.web.AccountExpiry
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.model.ClientInfo
import com.ralvolin.moov.sync.CloudSyncManager

import javax.inject.Inject

/**
 * Code given one instance reaches all of these dependencies through read-only properties.
 */
class DaggerWrapper @Inject constructor(
        val clientInfo: ClientInfo,
        val bookmarkManager : BookmarkManager,
        val downloadManager : DownloadManager,
        val accountExpiry : AccountExpiry,
        val sessionManager: SessionManager,
        val cloudSyncManager: CloudSyncManager,
        val dataRepository : DataRepository,
        val adsManager : AdsManager,
        val networkManager : NetworkManager)
