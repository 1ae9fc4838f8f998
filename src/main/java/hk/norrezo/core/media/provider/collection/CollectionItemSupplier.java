/*
 * Wraps a media id, an item and a kind code in a no-argument function whose invoke builds a media
 * id value through one of four collection builders, chosen by the kind. The item is cast only at
 * that point, so it must match the type for its kind.
 */
package hk.norrezo.core.media.provider.collection;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.model.Product;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Supplier for collection provider lambda expressions
 */
public final class CollectionItemSupplier implements Function0 {
    /**
     * 0, 1 and 2 each pick one builder; any other value, such as 3 or -1, takes the playlist
     * branch, which casts the item to Pair.
     */
    public final int kind;
    public final MediaId mediaId;
    public final Object item;

    public CollectionItemSupplier(MediaId mediaId, Object item, int kind) {
        this.kind = kind;
        this.mediaId = mediaId;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CollectionProvider$getItem$2$1.buildMediaIdString(this.mediaId, (Product) this.item);
            case 1:
                return FavouriteAudioProvider$getItem$2$1.buildAudioMediaId(this.mediaId, (Product.Audio) this.item);
            case 2:
                return FavouriteVideoProvider$getItem$2$1.buildVideoMediaId(this.mediaId, (Product.Video) this.item);
            default:
                return UserPlaylistProvider$getItem$2$1.buildMediaIdString(this.mediaId, (Pair) this.item);
        }
    }
}
