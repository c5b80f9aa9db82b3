package interstitial

import android.content.Intent

import java.io.Serializable

import placements.AdPlacement

/**
 * Interstitial request - contains all information needed to show interstitial
 */
data class InterstitialRequest(
    val id: Long,
    val placement: AdPlacement,
    val interstitialIntent: Intent,
    val callback: InterstitialCallback
) : Serializable
