/*
 * Pairs an item object and a size int with one of five thumbnail recompose helpers, which Compose
 * calls later with a Composer and an int. The item is passed as Object, so checking its type is
 * left to the selected helper.
 */
package thumbnails;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.thumbnail.AlbumGridThumbnailKt;
import hk.norrezo.core.ui.thumbnail.ArtistGridThumbnailKt;
import hk.norrezo.core.ui.thumbnail.ArtistListThumbnailKt;
import hk.norrezo.core.ui.thumbnail.AudioListThumbnailKt;
import hk.norrezo.core.ui.thumbnail.VideoListThumbnailKt;

import kotlin.jvm.functions.Function2;

public final class SizedThumbnailContent implements Function2 {
    public final int index;
    public final Object item;
    /**
     * Forwarded as the second argument, ahead of the Composer, in every branch.
     */
    public final int size;

    /**
     * Argument order is item, size, then index, and none of them is checked here.
     */
    public SizedThumbnailContent(Object item, int size, int index) {
        this.index = index;
        this.item = item;
        this.size = size;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = (Integer) object2;
        // Index 4 and any other unlisted value use the video list helper.
        switch (this.index) {
            case 0:
                return AlbumGridThumbnailKt.recomposeAlbumGridThumbnail(this.item, this.size, composer, n);
            case 1:
                return ArtistGridThumbnailKt.recomposeArtistGridThumbnail(this.item, this.size, composer, n);
            case 2:
                return ArtistListThumbnailKt.recomposeArtistListThumbnail(this.item, this.size, composer, n);
            case 3:
                return AudioListThumbnailKt.recomposeAudioListThumbnail(this.item, this.size, composer, n);
            default:
                return VideoListThumbnailKt.recomposeVideoListThumbnail(this.item, this.size, composer, n);
        }
    }
}
