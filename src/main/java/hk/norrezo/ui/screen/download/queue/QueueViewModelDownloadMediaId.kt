/*
 * Sets up a MediaId builder for the download source, with this audio product as its target.
 */
package hk.norrezo.ui.screen.download.queue

import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.model.Product

internal class QueueViewModelDownloadMediaId(private val product: Product.Audio) : Function1<MediaId.Builder, Unit> {
    override fun invoke(builder: MediaId.Builder) {
        builder.download()
        builder.target = product.id
    }
}
