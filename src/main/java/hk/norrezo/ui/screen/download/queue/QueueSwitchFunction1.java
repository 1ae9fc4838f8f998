/*
 * Packs four one-argument actions into one Function1; invoke casts the argument and the stored
 * target to the types that the id needs and returns the chosen function's result.
 */
package hk.norrezo.ui.screen.download.queue;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.constant.SortBy;

import kotlin.jvm.functions.Function1;

// Shared Function1 for several lambdas, chosen by id.
public final class QueueSwitchFunction1 implements Function1 {
    public final int id;
    public final Object target;

    public QueueSwitchFunction1(final Object target, final int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object e) {
        switch (this.id) {
            case 0: {
                return QueueScreenKt.forwardCheckedChange((Function1)this.target, (Boolean)e);
            }
            case 1: {
                return QueueScreenKt.forwardToggle((Function1)this.target, (Boolean)e);
            }
            case 2: {
                return QueueScreenKt.forwardSortBy((Function1)this.target, (SortBy)e);
            }
            // Any id other than 0 to 2 treats target as a QueueViewModel and the argument as a
            // MediaId.Builder, whereas the other ids need target to be a Function1.
            default: {
                return QueueViewModel$onShuffle$1.configureMediaId((QueueViewModel)this.target, (MediaId.Builder)e);
            }
        }
    }
}
