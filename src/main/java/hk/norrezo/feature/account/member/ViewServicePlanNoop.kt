package hk.norrezo.feature.account.member

/**
 * Exposes a suspend invoke operator, like ViewServicePlanLaunch, that does nothing.
 */
class ViewServicePlanNoop {
    suspend operator fun invoke() {
    }
}
