/*
 * Forwards each two-argument ordering request to one of twelve comparison routines. The integer
 * passed to the constructor picks the routine once for the whole instance. Every compare call
 * switches on that stored value, casts both arguments to the type that routine expects, and
 * returns its result unchanged. The instance can therefore be handed to any API that takes a
 * Comparator.
 */
package androidx.compose.ui.node;

import androidx.compose.ui.text.android.LayoutIntrinsics;
import androidx.constraintlayout.core.utils.GridCore;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;

// Shared comparator; the selector chosen at construction picks which comparison runs.
public final class a_2 implements Comparator {

    /**
     * Selector set once in the constructor; because it is final, one instance always runs the same
     * comparison.
     */
    public final int a;

    @Override
    public final int compare(Object o, Object o1) {
        // Both arguments are cast without a type check, so objects of a type other than the one
        // the chosen case expects throw ClassCastException.
        switch (this.a) {
            case 0:
                return LayoutNode.a((LayoutNode) o, (LayoutNode) o1);
            case 1:
                return LayoutIntrinsics.a((Pair) o, (Pair) o1);
            case 2:
                return GridCore.a((String) o, (String) o1);
            case 3:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) o, (CacheSpan) o1);
            case 4:
                return HlsMediaPlaylist.Interstitial.a((HlsMediaPlaylist.ClientDefinedAttribute) o,
                        (HlsMediaPlaylist.ClientDefinedAttribute) o1);
            case 5:
                return SlowMotionData.Segment.a((SlowMotionData.Segment) o, (SlowMotionData.Segment) o1);
            case 6:
                // Natural Double ordering: new a_2(6).compare(1.5, 2.0) reaches this case and
                // returns a negative value, while a null first argument throws
                // NullPointerException.
                return ((Double) o).compareTo((Double) o1);
            case 7:
                // Cases 7 and 8 both take File arguments but call two distinct routines; only the
                // selector decides which one runs.
                return CrashlyticsReportPersistence.d((File) o, (File) o1);
            case 8:
                return CrashlyticsReportPersistence.c((File) o, (File) o1);
            case 9:
                return ANRHandler.a((InstrumentData) o, (InstrumentData) o1);
            case 10:
                return ((CrashHandler.Companion) null).b((InstrumentData) o, (InstrumentData) o1);
            // Any selector outside 0 to 10, such as 11 or -1, lands here rather than failing.
            default:
                return ErrorReportHandler.c((ErrorReportData) o, (ErrorReportData) o1);
        }
    }

    public a_2(int i) {
        this.a = i;
    }
}
