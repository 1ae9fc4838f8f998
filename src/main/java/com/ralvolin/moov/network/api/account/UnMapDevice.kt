package com.ralvolin.moov.network.api.account

import com.ralvolin.moov.network.model.Root

/**
 * 遠端設備解除Binding
 */
class UnMapDevice : Root()
