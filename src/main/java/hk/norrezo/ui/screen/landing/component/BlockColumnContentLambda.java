/*
 * Captures a BlockModuleUiState and a click callback in a Function3 that receives a ColumnScope, a
 * Composer and an Integer. It passes the captured pair plus those three arguments to one of two
 * BlockModuleKt content functions. classId 0 picks blockHeaderContent; any other value picks
 * blockRowContent.
 */
package hk.norrezo.ui.screen.landing.component;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BlockColumnContentLambda implements Function3 {
    // Selects which of the shared lambda bodies this instance runs.
    public final int classId;
    public final Function1 onClick;
    public final BlockModuleUiState state;

    public BlockColumnContentLambda(BlockModuleUiState blockModuleUiState, Function1 onClick, int classId) {
        this.classId = classId;
        this.state = blockModuleUiState;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BlockModuleUiState blockModuleUiState = this.state;
        Function1 onClick = this.onClick;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // The Integer is unboxed before the switch, so a null third argument throws whichever
        // classId is set.
        int intValue = ((Integer) obj3).intValue();
        switch (this.classId) {
            case 0:
                return BlockModuleKt.blockHeaderContent(blockModuleUiState, onClick, columnScope, composer, intValue);
            default:
                return BlockModuleKt.blockRowContent(blockModuleUiState, onClick, columnScope, composer, intValue);
        }
    }
}
