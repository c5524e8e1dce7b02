package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/** Runtime permissions: checks them, reports how the user answered before, and asks for them. */
public class PermissionHelper {

    /** How a check came out. */
    public interface PermissionCallback {
        /** Every permission is granted. */
        void onHasPermission();

        /** Some are denied, and the system would still show the request. */
        void onUserHasAlreadyTurnedDown(String... permission);

        /** Some are denied and were never asked for, or the user chose "don't ask again". */
        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void checkPermissions(Context context, String[] permissions, PermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onHasPermission();
            return;
        }
        String[] deniedArray = denied.toArray(new String[0]);
        Activity activity = activityOf(context);
        boolean rationale = false;
        if (activity != null) {
            for (String permission : deniedArray) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    rationale = true;
                    break;
                }
            }
        }
        if (rationale) {
            callback.onUserHasAlreadyTurnedDown(deniedArray);
        } else {
            callback.onUserHasAlreadyTurnedDownAndDontAsk(deniedArray);
        }
    }

    /** Asks the system for the permissions; the answer comes to the activity's onRequestPermissionsResult. */
    public static void requestPermissions(Context context, String[] permissions, int requestCode) {
        Activity activity = activityOf(context);
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    /** Opens the app's settings page, where the user grants what was refused with "don't ask again". */
    public static void requestPermissions(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Activity activityOf(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return ActivityUtils.getTopActivity();
    }
}
