package com.garmedor.translator.models

/**
 * One ad placement of the remote "ad_config": whether it shows, its ad unit id, how many clicks
 * pass between two showings, and the loading dialog shown before a full-screen ad.
 */
data class RemoteConfig(
    val name: String,
    val show: Boolean,
    val priority: String,
    val placement: String,
    val counter: Int,
    val id: String,
    val dialogShow: Boolean,
    val dialogTime: Long
)
