package com.garmedor.translator.models

/**
 * One language of the app's list: its English name, the code the translate and speech services
 * take, the name of its flag drawable, and its own name for itself. A header row is the first of
 * the sorted list whose name starts with a new letter.
 */
data class AllLanguage(
    val name: String,
    val code: String,
    val flag: String,
    val meaning: String,
    val isHeader: Boolean
)
