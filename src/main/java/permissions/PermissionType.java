package permissions;

/**
 * The permissions an interstitial can ask for.
 */
public enum PermissionType {
    NOTIFICATION,
    LOCATION
}
