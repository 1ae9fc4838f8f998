/*
 * Defers a quality lookup for one restore download item. Each invoke calls
 * ListItemKt.resolveQuality for variant 0 or SelectListItemKt.getAudioQuality for any other
 * variant. This class keeps no copy of the result, so each call goes through to that function
 * again.
 */
package restore.item;

import hk.norrezo.core.model.download.restore.RestoreDownloadItem;
import hk.norrezo.ui.screen.download.restore.preview.component.ListItemKt;
import hk.norrezo.ui.screen.download.restore.select.component.SelectListItemKt;

import kotlin.jvm.functions.Function0;

public final class RestoreItemSupplier implements Function0 {
    public final int variant;
    public final RestoreDownloadItem item;

    public RestoreItemSupplier(RestoreDownloadItem item, int variant) {
        this.variant = variant;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ListItemKt.resolveQuality(this.item);
            default:
                return SelectListItemKt.getAudioQuality(this.item);
        }
    }
}
