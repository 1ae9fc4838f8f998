package hk.norrezo.feature.sync

/**
 * A user playlist made on this device keeps the id the collection gives it ("UPL" and the 14-digit
 * time it was made, see UserPlaylistRepository.createPlaylist) until a push replaces it with the
 * server's id.
 */
internal fun String.isLocalId(): Boolean = matches(Regex("UPL\\d{14}"))
