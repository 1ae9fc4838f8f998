/*
 * Estimates calories for one bpm interval.
 */
package hk.norrezo.core.model.run

data class RunInterval(val duration: Int, val bpm: Int) {
  /**
   * Integer division means a duration of 59 yields zero calories.
   */
  val calories: Float
    get() = (bpm * 1.07f * (duration / 60) / 1000 * 66)
}
