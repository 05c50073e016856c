// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): checks permissions through the platform and asks for
// the missing ones through a headless fragment, as the library does, so that the answer reaches no activity's
// own onRequestPermissionsResult. Permissions already granted are reported at once; the others once the fragment
// has the user's answer, with the rationale flag read after it.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) granted.add(new Permission(permission, true, false));
            else missing.add(permission);
        }
        if (missing.isEmpty()) return Observable.fromIterable(granted);
        Bundle arguments = new Bundle();
        arguments.putStringArray(RequestFragment.PERMISSIONS, missing.toArray(new String[0]));
        RequestFragment fragment = new RequestFragment();
        fragment.setArguments(arguments);
        // The request starts here at call time, not on subscription as in the library, and the
        // answers go to a PublishSubject, so only a subscriber attached before the user answers
        // gets them.
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
        return Observable.fromIterable(granted).concatWith(fragment.answers);
    }

    /** Asks for the permissions when added, reports the answer and leaves. */
    public static class RequestFragment extends Fragment {
        static final String PERMISSIONS = "permissions";
        final PublishSubject<Permission> answers = PublishSubject.create();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(getArguments().getStringArray(PERMISSIONS), 42);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            for (int i = 0; i < permissions.length; i++) {
                answers.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED,
                        shouldShowRequestPermissionRationale(permissions[i])));
            }
            answers.onComplete();
        }
    }
}
