package com.ralvolin.moov.feature.download.manager

import hk.norrezo.core.common.base.IDownloadManager

/**
 * Alias of IDownloadManager.
 */
interface DownloadManager: IDownloadManager
