package com.ralvolin.moov.network.api.running

/**
 * com.ralvolin.moov.network.api.running.RunAPI
 */
class RunAPI(val genRunContentAPI: GenRunContentAPI)
