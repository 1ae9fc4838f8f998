package com.ralvolin.moov.feature.download.manager

import hk.norrezo.core.common.base.IDownloadManager

/**
 * Module-internal alias of IDownloadManager.
 */
internal interface DownloadManager: IDownloadManager
