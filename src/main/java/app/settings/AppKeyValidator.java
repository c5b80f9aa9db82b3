package app.settings;

import logging.Logger;

/**
 * Checks an app key given at init. No key at all keeps the stored one, so null passes.
 */
public final class AppKeyValidator {

    private AppKeyValidator() {
    }

    public static boolean isValid(String appKey) {
        if (appKey == null) {
            return true;
        }
        if (appKey.trim().isEmpty()) {
            Logger.error("App key is empty.");
            return false;
        }
        if (!appKey.matches("[A-Za-z0-9_-]+")) {
            Logger.error("App key '" + appKey + "' may hold only letters, digits, '-' and '_'.");
            return false;
        }
        return true;
    }
}
