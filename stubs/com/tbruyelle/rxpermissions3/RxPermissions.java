// Small replacement for RxPermissions 3 (com.tbruyelle.rxpermissions3): request(...) answers through an rxjava3
// Observable<Boolean> from Android's own permission check and runtime-permission request (a headless fragment).
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("deprecation")
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            boolean granted = true;
            for (String p : permissions) {
                granted &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) return Observable.just(true);
            FragmentManager fm = activity.getSupportFragmentManager();
            RxPermissionsFragment f = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
            if (f == null) {
                f = new RxPermissionsFragment();
                fm.beginTransaction().add(f, TAG).commitNow();
            }
            PublishSubject<Boolean> subject = PublishSubject.create();
            f.subject = subject;
            // A second request made before the first one is answered replaces subject here, so the
            // earlier Observable never emits. RxPermissions instead keeps a pending subject for
            // each permission.
            f.requestPermissions(permissions, 42);
            return subject;
        });
    }

    /** Headless fragment that asks for the permissions and passes the answer on. */
    public static class RxPermissionsFragment extends Fragment {
        PublishSubject<Boolean> subject;

        @SuppressWarnings("deprecation")
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != 42 || subject == null) return;
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
            PublishSubject<Boolean> s = subject;
            subject = null;
            s.onNext(granted);
            s.onComplete();
        }
    }
}
