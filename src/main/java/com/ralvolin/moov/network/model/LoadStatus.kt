/*
 * Integer codes for a load's state: in progress, finished or failed.
 */
package com.ralvolin.moov.network.model

object LoadStatus {
  const val LOADING = 0
  const val COMPLETE = 1
  const val ERROR = 2
}
