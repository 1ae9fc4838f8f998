/*
 * Routes a one-argument Kotlin function call to one of two unrelated targets by kind. Kind 0
 * treats the argument as a class serial descriptor builder, and any other kind treats it as a
 * content draw scope.
 */
package app.serialization.draw;

import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class DescriptorDragLambda implements Function1 {
    // Selects which function this lambda forwards to.
    public final int kind;

    public DescriptorDragLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast only for the chosen branch, so an argument of the other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return InstantComponentSerializer.a((ClassSerialDescriptorBuilder) obj);
            default:
                return CacheDrawScopeDragShadowCallback.a((ContentDrawScope) obj);
        }
    }
}
