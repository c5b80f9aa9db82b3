package com.pribelix.android.sdk.inbox

/**
 * One inbox message, as the inbox banner shows it.
 */
class InboxMessage(
    val text: String,
)
