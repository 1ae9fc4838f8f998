/*
 * Wraps an item and a kind code in a one-argument function that passes the item and a
 * MediaId.Builder argument to one of four collection helpers, picked by the kind, and returns that
 * helper's result.
 */
package hk.norrezo.core.media.provider.collection;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.model.Product;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Mapper for collection provider lambda expressions
 */
public final class CollectionMediaIdMapper implements Function1 {
    public final int kind;
    public final Object item;

    public CollectionMediaIdMapper(Object playList, int kind) {
        this.kind = kind;
        this.item = playList;
    }

    /**
     * The argument must be a MediaId.Builder and the item must match the kind's type, or the cast
     * throws ClassCastException; kinds other than 0, 1 or 2 reach the playlist branch with a Pair.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CollectionProvider$getItem$2$1.setProductTarget((Product) this.item, (MediaId.Builder) obj);
            case 1:
                return FavouriteAudioProvider$getItem$2$1.applyAudioTarget((Product.Audio) this.item, (MediaId.Builder) obj);
            case 2:
                return FavouriteVideoProvider$getItem$2$1.applyVideoTarget((Product.Video) this.item, (MediaId.Builder) obj);
            default:
                return UserPlaylistProvider$getItem$2$1.applyTargetAndIndex((Pair) this.item, (MediaId.Builder) obj);
        }
    }
}
