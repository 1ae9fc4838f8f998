package app.dispatch;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.model.Product;
import hk.norrezo.core.model.ui.grid.VideoGridItemUiState;
import hk.norrezo.core.model.ui.list.VideoListItemUiState;

import kotlin.jvm.functions.Function1;

/** Media-id configure lambdas for the video list and grid item states, bound to one [Product.Video]; {@code kind} picks which. */
public final class VideoItemStateMapper implements Function1 {
    public final int kind;
    public final Product.Video video;

    public VideoItemStateMapper(Product.Video video, int kind) {
        this.kind = kind;
        this.video = video;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object builder) {
        // 0 sets up the media id for the video list item. Every other value goes to the grid item,
        // so an unknown kind quietly yields grid behaviour.
        switch (this.kind) {
            case 0:
                return VideoListItemUiState.applyVideoMediaId(this.video, (MediaId.Builder) builder);
            default:
                return VideoGridItemUiState.applyVideoMediaId(this.video, (MediaId.Builder) builder);
        }
    }
}
