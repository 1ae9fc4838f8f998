package com.ralvolin.moov.network.api.running

/**
 * com.ralvolin.moov.network.api.running.RunAPI
 */
class RunAPI(
    val genRunContentAPI: GenRunContentAPI,
    val getAudioGuideRequestAPI: GetAudioGuideRequestAPI,
    val getRunCheerResultAPI: GetRunCheerResultAPI,
    val getRunCheerSongsAPI: GetRunCheerSongsAPI,
    val getRunGenreAPI: GetRunGenreAPI,
    val updateRunStatusAPI: UpdateRunStatusAPI,
    val updateRunGenreAPI: UpdateRunGenreAPI,
    val updateRunHistoryAPI: UpdateRunHistoryAPI,
)
