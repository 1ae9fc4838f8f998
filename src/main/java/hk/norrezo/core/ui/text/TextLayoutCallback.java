/*
 * Provides single-argument callbacks for marquee and highlight text, chosen by kind: two take a
 * frame time as a Long and two take a TextLayoutResult. No other state is held, so instances with
 * the same kind behave identically.
 */
package hk.norrezo.core.ui.text;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class TextLayoutCallback implements Function1 {
    // Selects which wrapped lambda body this instance runs.
    public final int kind;

    public TextLayoutCallback(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 unbox a Long and throw NullPointerException on null; kind 2 and any other
        // value cast the argument to TextLayoutResult instead.
        switch (this.kind) {
            case 0:
                return MarqueeTextKt$MarqueeText$2$1$1.onFrameTime(((Long) obj).longValue());
            case 1:
                return MarqueeTextKt$MarqueeText$2$1$1.onStartFrameTime(((Long) obj).longValue());
            case 2:
                return HighlightTextKt.onTextLayoutChanged((TextLayoutResult) obj);
            default:
                return MarqueeTextKt.onMarqueeTextLayout((TextLayoutResult) obj);
        }
    }
}
