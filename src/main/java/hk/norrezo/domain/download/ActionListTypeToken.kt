/*
 * Declares a Gson type token that carries the generic type of a list of download-queue actions.
 */
package hk.norrezo.domain.download

import com.google.gson.reflect.TypeToken
import hk.norrezo.core.model.download.AddToDownloadQueueParams

class ActionListTypeToken : TypeToken<List<AddToDownloadQueueParams.Action>>()
