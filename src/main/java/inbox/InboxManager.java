package inbox;

import androidx.core.app.NotificationManagerCompat;

import config.AppConfig;
import interstitial.InterstitialManager;
import logging.Logger;
import permissions.PermissionService;

/**
 * Follows the user's answer to the SDK's permission prompts: a decline is kept, and a later
 * session checks whether notifications have been allowed since.
 */
public class InboxManager implements PermissionService {
    private final InterstitialManager interstitialManager;
    private final AppConfig config;

    public InboxManager(InterstitialManager interstitialManager, AppConfig config) {
        this.interstitialManager = interstitialManager;
        this.config = config;
    }

    @Override
    public void checkPermissions() {
        if (config.isPermissionDeclined() && config.getCurrentActivity() != null
                && NotificationManagerCompat.from(config.getCurrentActivity()).areNotificationsEnabled()) {
            Logger.info("Notifications were allowed after the prompt was declined");
            config.setPermissionDeclined(false);
        }
    }

    @Override
    public void onPermissionDeclined() {
        config.setPermissionDeclined(true);
    }
}
