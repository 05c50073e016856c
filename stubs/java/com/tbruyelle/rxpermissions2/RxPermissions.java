// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): checks permissions through the platform and asks for
// the missing ones through a headless fragment, as the library does, so that the answer reaches no activity's
// own onRequestPermissionsResult; the states it reports are those at the time of the request.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> results = new ArrayList<>();
        for (String permission : permissions) {
            results.add(new Permission(permission, isGranted(permission),
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
        }
        Bundle arguments = new Bundle();
        arguments.putStringArray(RequestFragment.PERMISSIONS, permissions);
        RequestFragment fragment = new RequestFragment();
        fragment.setArguments(arguments);
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
        return Observable.fromIterable(results);
    }

    /** Asks for the permissions when added and leaves when answered. */
    public static class RequestFragment extends Fragment {
        static final String PERMISSIONS = "permissions";

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(getArguments().getStringArray(PERMISSIONS), 42);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
