/*
 * Adapts a ListModuleClick into a one-argument Kotlin function. The function receives a
 * MediaId.Builder and hands both to one of two static helpers on LandingViewModel$onClick$4,
 * chosen by kind, returning that helper's result unchanged.
 */
package hk.norrezo.ui.screen.landing;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.ui.screen.landing.component.ListModuleClick;

import kotlin.jvm.functions.Function1;

public final class MediaIdClickAction implements Function1 {
    // Selects which of the shared lambda bodies this instance runs.
    public final int kind;
    public final ListModuleClick click;

    public MediaIdClickAction(ListModuleClick listModuleClick, int kind) {
        this.kind = kind;
        this.click = listModuleClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LandingViewModel$onClick$4.applyProfileTarget(this.click, (MediaId.Builder) obj);
            // Any kind other than 0 takes the item-id helper, not just kind 1.
            default:
                return LandingViewModel$onClick$4.applyItemIdTarget(this.click, (MediaId.Builder) obj);
        }
    }
}
