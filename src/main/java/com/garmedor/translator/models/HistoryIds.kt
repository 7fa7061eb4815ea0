package com.garmedor.translator.models

/**
 * A selected history row: its id, and whether it is a favourite (favourites are kept when the
 * selection is deleted).
 */
data class HistoryIds(val entryId: Int, val isFavourite: Boolean)
