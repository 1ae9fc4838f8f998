/*
 * Function object that casts its argument to NavController, passes it to
 * RequireMemberUseCase$invoke$2.navigateToRequireLogin and returns that result; any other argument
 * type fails the cast.
 */
package hk.norrezo.domain;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class RequireMemberNavLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return RequireMemberUseCase$invoke$2.navigateToRequireLogin((NavController) obj);
    }
}
