/*
 * Stateless Function1 whose only field, caseId, picks one of nine targets, each receiving the
 * single argument cast to the type it expects. Cases 0 through 7 are explicit, and any other value
 * reaches ScrollState.d with an Integer. Since the argument type changes from case to case,
 * passing the wrong kind of object for the chosen caseId throws ClassCastException at invoke time.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction1Unary implements Function1 {
    public final int caseId;

    public DispatchingFunction1Unary(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        switch (this.caseId) {
            case 0:
                return ImageKt$Image$1$1.a((Placeable.PlacementScope) p);
            case 1:
                // The argument must be a Long here.
                return MagnifierNode$onAttach$1.a((Long) p);
            case 2:
                // Cases 2 to 4 take a SurfaceView, a Context and a TextureView in turn.
                return AndroidExternalSurface_androidKt.f((SurfaceView) p);
            case 3:
                return AndroidExternalSurface_androidKt.c((Context) p);
            case 4:
                return AndroidExternalSurface_androidKt.a((TextureView) p);
            case 5:
                return BorderKt.b((ContentDrawScope) p);
            case 6:
                return OverscrollKt.a((CompositionLocalAccessorScope) p);
            case 7:
                return ProgressSemanticsKt.b((SemanticsPropertyReceiver) p);
            default:
                return ScrollState.d((Integer) p);
        }
    }
}
