package com.ralvolin.moov.network.api.player.model

import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Root

class ProductDetail : Root() {
    var content: Content? = null
}
