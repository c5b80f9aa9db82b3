package permissions;

/**
 * Follows the permissions the SDK asks the user for.
 */
public interface PermissionService {
    void checkPermissions();

    void onPermissionDeclined();
}
