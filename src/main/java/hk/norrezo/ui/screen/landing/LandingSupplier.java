/*
 * No-argument function that returns the result of one of three banner callbacks, chosen by
 * variant: 0 register, 1 login, anything else member.
 */
package hk.norrezo.ui.screen.landing;

import kotlin.jvm.functions.Function0;

public final class LandingSupplier implements Function0 {
    public final int variant;

    public LandingSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return LandingAccountBannerKt.noOpRegister();
            case 1:
                return LandingAccountBannerKt.noOpLogin();
            // Negative and out-of-range variants also reach this member branch.
            default:
                return LandingAccountBannerKt.noOpMember();
        }
    }
}
