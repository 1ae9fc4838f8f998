/*
 * Exception whose fixed message states that a snapshot is available and no update is needed.
 */
package com.ralvolin.moov.search.exception

class SnapshotIsFoundException : Exception("Available snapshot is found, no need to update")
