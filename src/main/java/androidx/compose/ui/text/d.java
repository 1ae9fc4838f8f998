/*
 * Adapts thirty two-argument routines to one Function2 type, with the routine chosen by the
 * integer stored at construction. Most cases take a SaverScope plus one value, the shape of the
 * save side of a Compose Saver, and call SaversKt, Savers_androidKt or TextFieldValue. Three cases
 * take a Composer with an Integer, and the last pairs a data store update message with a
 * Throwable. Each invoke casts both arguments to the types of its case and returns the target's
 * result without further work.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.tooling.ComposableSingletons$ComposeViewAdapter_androidKt;
import androidx.compose.ui.tooling.ComposableSingletons$PreviewActivity_androidKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Message;

import kotlin.jvm.functions.Function2;

// Shared two-argument function; the selector chosen at construction picks the target.
public final class d implements Function2 {

    /**
     * Selector, set once; its value fixes both the target and the argument types the instance
     * accepts.
     */
    public final int a;

    @Override
    public final Object invoke(Object o, Object o1) {
        // Casts are unchecked, so arguments of the wrong type for the current selector raise
        // ClassCastException before the target runs.
        switch (this.a) {
            case 0:
                // Cases 0 to 19 go to SaversKt, each with a different style, unit, locale or
                // annotation type as the second argument.
                return SaversKt.h0((SaverScope) o, (TextDirection) o1);
            case 1:
                return SaversKt.c((SaverScope) o, (Hyphens) o1);
            case 2:
                return SaversKt.m((SaverScope) o, (FontStyle) o1);
            case 3:
                return SaversKt.i((SaverScope) o, (FontSynthesis) o1);
            case 4:
                return SaversKt.N((SaverScope) o, (TextUnit) o1);
            case 5:
                return SaversKt.t((SaverScope) o, (LinkAnnotation.Clickable) o1);
            case 6:
                return SaversKt.u((SaverScope) o, (TextUnitType) o1);
            case 7:
                return SaversKt.K((SaverScope) o, (Offset) o1);
            case 8:
                return SaversKt.Q((SaverScope) o, (AnnotatedString.Range) o1);
            case 9:
                return SaversKt.M((SaverScope) o, (LocaleList) o1);
            case 10:
                return SaversKt.a0((SaverScope) o, (Locale) o1);
            case 11:
                return SaversKt.l((SaverScope) o, (LineHeightStyle) o1);
            case 12:
                return SaversKt.O((SaverScope) o, (LineHeightStyle.Alignment) o1);
            case 13:
                return SaversKt.R((SaverScope) o, (LineHeightStyle.Trim) o1);
            case 14:
                return SaversKt.V((SaverScope) o, (LineHeightStyle.Mode) o1);
            case 15:
                return SaversKt.r((SaverScope) o, (VerbatimTtsAnnotation) o1);
            case 16:
                return SaversKt.e0((SaverScope) o, (ParagraphStyle) o1);
            case 17:
                return SaversKt.H((SaverScope) o, (UrlAnnotation) o1);
            case 18:
                return SaversKt.j((SaverScope) o, (SpanStyle) o1);
            case 19:
                return SaversKt.s((SaverScope) o, (TextLinkStyles) o1);
            case 20:
                // Cases 20 to 24 move to the routines in Savers_androidKt.
                return Savers_androidKt.d((SaverScope) o, (PlatformParagraphStyle) o1);
            case 21:
                return Savers_androidKt.i((SaverScope) o, (EmojiSupportMatch) o1);
            case 22:
                return Savers_androidKt.g((SaverScope) o, (LineBreak) o1);
            case 23:
                return Savers_androidKt.e((SaverScope) o, (TextMotion) o1);
            case 24:
                return Savers_androidKt.c((SaverScope) o, (TextMotion.Linearity) o1);
            case 25:
                return TextFieldValue.a((SaverScope) o, (TextFieldValue) o1);
            case 26:
                // Cases 26 to 28 take a Composer and an Integer rather than a SaverScope and a
                // value, so they are called with a different argument shape than the saver cases.
                return ComposableSingletons$ComposeViewAdapter_androidKt.a((Composer) o, (Integer) o1);
            case 27:
                return ComposableSingletons$ComposeViewAdapter_androidKt.b((Composer) o, (Integer) o1);
            case 28:
                return ComposableSingletons$PreviewActivity_androidKt.a((Composer) o, (Integer) o1);
            default:
                // Reached by 29 and by every unlisted selector value, such as 30 or -1, with a
                // Message.Update and a Throwable as arguments.
                return DataStoreImpl.c((Message.Update) o, (Throwable) o1);
        }
    }

    public d(int i) {
        this.a = i;
    }
}
