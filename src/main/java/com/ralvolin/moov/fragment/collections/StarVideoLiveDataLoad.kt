package com.ralvolin.moov.fragment.collections

private suspend fun CollectionViewModel.StarVideoLiveData.loadBody(cachedOnly: Boolean) {
    if (!cachedOnly) {
        postValue(fetchFromDatabase())
    } else {
        // Reuse the current list when it has items, otherwise read from the database
        this.value?.takeIf { it.isNotEmpty() }?.let {
            postValue(fetchFromCache(it))
        } ?: run {
            postValue(fetchFromDatabase())
        }
    }
}
