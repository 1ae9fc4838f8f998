/*
 * Holds a GridModuleUiState and a click callback. When invoked with a ColumnScope, a Composer and
 * an Integer, it forwards all five values to GridModuleKt. classId 0 selects drawHeader and every
 * other value selects drawItemRow, so only zero and non-zero are told apart.
 */
package hk.norrezo.ui.screen.landing.component;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class GridColumnContentLambda implements Function3 {
    // Selects which of the shared lambda bodies this instance runs.
    public final int classId;
    public final Function1 onClick;
    public final GridModuleUiState state;

    public GridColumnContentLambda(GridModuleUiState gridModuleUiState, Function1 onClick, int classId) {
        this.classId = classId;
        this.state = gridModuleUiState;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GridModuleUiState gridModuleUiState = this.state;
        Function1 onClick = this.onClick;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // All three arguments are cast or unboxed before the switch, so a wrong type or a null
        // Integer fails before either GridModuleKt function is reached.
        int intValue = ((Integer) obj3).intValue();
        switch (this.classId) {
            case 0:
                return GridModuleKt.drawHeader(gridModuleUiState, onClick, columnScope, composer, intValue);
            default:
                return GridModuleKt.drawItemRow(gridModuleUiState, onClick, columnScope, composer, intValue);
        }
    }
}
