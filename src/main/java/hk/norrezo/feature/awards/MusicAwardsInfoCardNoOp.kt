/*
 * Invoking this object does nothing, so it can be passed wherever a no-argument callback returning
 * Unit is expected.
 */
package hk.norrezo.feature.awards

internal object MusicAwardsInfoCardNoOp : () -> Unit {
    override fun invoke() {}
}
