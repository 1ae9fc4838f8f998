/*
 * Integer constants for player states, numbered 0 to 3.
 */
package hk.norrezo.running.model

object RunningPlayerMode {
    const val INIT = 0
    const val RUNNING = 1
    const val COOLING = 2
    const val FINISH = 3
}
