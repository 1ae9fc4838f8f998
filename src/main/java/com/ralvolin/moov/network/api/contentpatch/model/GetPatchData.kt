/*
 * Holds the content patch result: four nullable string sets and a last update date, filled by
 * GetPatchDataDeserializer.
 */
package com.ralvolin.moov.network.api.contentpatch.model

import com.ralvolin.moov.network.model.Root

class GetPatchData : Root() {
  var reonair: HashSet<String>? = null
  var reencode: HashSet<String>? = null
  var offair: HashSet<String>? = null
  var replace: HashSet<String>? = null
  var lastUpdateDate: String? = null
}
