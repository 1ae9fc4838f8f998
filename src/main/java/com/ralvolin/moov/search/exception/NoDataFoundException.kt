/*
 * Exception reporting that no result was found, keeping the searched keyword as a readable
 * property.
 */
package com.ralvolin.moov.search.exception

class NoDataFoundException(val keyword: String = "") : Exception("Result not found")
