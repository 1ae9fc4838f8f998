package com.ralvolin.moov.network.api.player.model

import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Root

class ProductDetail() : Root() {
    var content: Content? = null

    /**
     * A product detail answer: its result code, the product and the raw JSON text.
     */
    constructor(resultCode: Int, content: Content?, json: String) : this() {
        this.resultCode = resultCode.toString()
        this.content = content
        this.json = json
    }
}
