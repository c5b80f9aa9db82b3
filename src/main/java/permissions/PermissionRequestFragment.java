package permissions;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * A fragment without a view that asks for one permission, or opens the app's settings page for it,
 * and then removes itself.
 */
public class PermissionRequestFragment extends Fragment {
    private static final String TYPE = "permission_type";
    private static final String OPEN_SETTINGS = "open_settings";

    public static Fragment newInstance(String permissionType, boolean openSettings) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, permissionType);
        args.putBoolean(OPEN_SETTINGS, openSettings);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean notification = PermissionType.NOTIFICATION.toString().equals(requireArguments().getString(TYPE));
        if (requireArguments().getBoolean(OPEN_SETTINGS)) {
            Intent settings = notification && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName())
                    : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().getPackageName(), null));
            startActivity(settings);
            done();
        } else if (notification && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // before API 33 notifications need no runtime permission
            done();
        } else {
            requestPermissions(new String[]{notification
                    ? Manifest.permission.POST_NOTIFICATIONS : Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        done();
    }

    private void done() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
