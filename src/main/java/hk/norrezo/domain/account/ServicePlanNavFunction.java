/*
 * Turns a NavController into one of two navigation actions, chosen by $arity, so one Function1
 * class can serve as either callback.
 */
package hk.norrezo.domain.account;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

public final class ServicePlanNavFunction implements Function1 {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int $arity;

    public ServicePlanNavFunction(int arity) {
        this.$arity = arity;
    }

    @Override
    public final Object invoke(Object obj) {
        NavController navController = (NavController) obj;
        // Only 0 navigates back. Any other value, including negatives, goes to the date-of-birth
        // plan.
        switch (this.$arity) {
            case 0:
                return UpdateServicePlanUseCase$invoke$2.navigateBack(navController);
            default:
                return UpdateServicePlanUseCase$invoke$2.navigateToDateOfBirthPlan(navController);
        }
    }
}
