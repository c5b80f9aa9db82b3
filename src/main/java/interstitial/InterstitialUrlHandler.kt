package interstitial

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import permissions.PermissionRequestFragment
import permissions.PermissionService
import permissions.PermissionType

import config.AppConfig

/**
 * Handles the SDK's custom-scheme URLs opened from an interstitial.
 */
class InterstitialUrlHandler(
    private val settings: AppConfig,
    private val permissionService: PermissionService
) {


    /**
     * Returns true for every pribelix-scheme URL, whatever its host, and false for other
     * schemes. A missing host becomes empty and, like any unlisted host, only closes the activity.
     */
    fun handleUrl(url: Uri, interstitialActivity: FragmentActivity): Boolean {
        return if (url.scheme == "pribelix") {
            val permissionRequestFragmentIntent = Intent(interstitialActivity, PermissionRequestFragment::class.java)
            permissionRequestFragmentIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

            val url_host = url.host.orEmpty()

            when (url_host) {
                "notification-yes" -> {
                    // The -settings- hosts below differ from the plain ones only by passing true
                    // instead of false.
                    val permissionRequestFragment = PermissionRequestFragment.newInstance(PermissionType.NOTIFICATION.toString(), false)
                    // Request the permission through a fragment without a view
                    interstitialActivity.supportFragmentManager
                        .beginTransaction()
                        .add(permissionRequestFragment, "PermissionRequestFragment")
                        .commit()
                }
                "notification-settings-yes" -> {
                    val permissionRequestFragment = PermissionRequestFragment.newInstance(PermissionType.NOTIFICATION.toString(), true)
                    // Request the permission through a fragment without a view
                    interstitialActivity.supportFragmentManager
                        .beginTransaction()
                        .add(permissionRequestFragment, "PermissionRequestFragment")
                        .commit()
                }
                "location-yes" -> {
                    val permissionRequestFragment = PermissionRequestFragment.newInstance(PermissionType.LOCATION.toString(), false)
                    // Request the permission through a fragment without a view
                    interstitialActivity.supportFragmentManager
                        .beginTransaction()
                        .add(permissionRequestFragment, "PermissionRequestFragment")
                        .commit()
                }
                "location-settings-yes" -> {
                    val permissionRequestFragment = PermissionRequestFragment.newInstance(PermissionType.LOCATION.toString(), true)
                    // Request the permission through a fragment without a view
                    interstitialActivity.supportFragmentManager
                        .beginTransaction()
                        .add(permissionRequestFragment, "PermissionRequestFragment")
                        .commit()
                }
                "notification-no", "notification-settings-no" -> {
                    // Declining reports to permissionService and closes the interstitial; the yes
                    // hosts leave it open.
                    permissionService.onPermissionDeclined()
                    interstitialActivity.finish()
                }
                "location-no", "location-settings-no" -> {
                    permissionService.onPermissionDeclined()
                    interstitialActivity.finish()
                }
                else -> interstitialActivity.finish()
            }

            true
        } else {
            false
        }
    }

    companion object
}
