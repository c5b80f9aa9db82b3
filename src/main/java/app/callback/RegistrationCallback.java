package app.callback;

/**
 * Told how a device-token registration ended.
 */
public interface RegistrationCallback {
    void onSuccess();

    void onFailure(String reason);
}
