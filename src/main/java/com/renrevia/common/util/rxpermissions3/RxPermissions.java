/*
 * request defers all work until subscription: permissions already granted give true at once,
 * otherwise a shared headless PermissionsFragment, found or added under TAG, starts a system
 * request with a fresh code and returns an AsyncSubject for it. When the result arrives the
 * fragment matches the code to its subject, emits whether all were granted and completes it.
 * Subscription must happen on the main thread, since the fragment is committed with commitNow.
 */
package com.renrevia.common.util.rxpermissions3;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.AsyncSubject;

/**
 * Runtime permissions as an Observable (RxJava 3). The request goes through a headless fragment
 * added to the activity, which receives the result.
 */
public class RxPermissions {

	private static final String TAG = "RxPermissions";

	private final FragmentActivity mActivity;

	public RxPermissions(FragmentActivity activity) {
		mActivity = activity;
	}

	/**
	 * Emits once, on the main thread: true when every permission is granted (at once when they
	 * already are), false when any is refused; then completes.
	 */
	public Observable<Boolean> request(final String... permissions) {
		// defer re-checks the grants at each subscription, so a later subscriber sees the state at
		// that time rather than at the call.
		return Observable.defer(() -> {
			if (allGranted(permissions)) {
				return Observable.just(true);
			}
			return getFragment().request(permissions);
		});
	}

	private boolean allGranted(String[] permissions) {
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	private PermissionsFragment getFragment() {
		FragmentManager fm = mActivity.getSupportFragmentManager();
		// One fragment per activity is reused, so several RxPermissions on the same activity share
		// it and its request codes.
		PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
		if (fragment == null) {
			fragment = new PermissionsFragment();
			// commitNow attaches the fragment synchronously so requestPermissions can be called on
			// it straight after.
			fm.beginTransaction().add(fragment, TAG).commitNow();
		}
		return fragment;
	}

	/** Headless fragment that asks for the permissions and hands each result to its subject. */
	public static class PermissionsFragment extends Fragment {

		private final SparseArray<AsyncSubject<Boolean>> mSubjects = new SparseArray<>();

		/**
		 * Starts at 1 and grows with each request, so every pending request gets its own code.
		 */
		private int mNextRequestCode = 1;

		Observable<Boolean> request(String[] permissions) {
			int requestCode = mNextRequestCode++;
			AsyncSubject<Boolean> subject = AsyncSubject.create();
			// The subject is stored under its code before asking, so the result callback can find
			// it.
			mSubjects.put(requestCode, subject);
			requestPermissions(permissions, requestCode);
			// An AsyncSubject only emits its last value once completed, so a subscriber gets the
			// single result even if it subscribes after the answer.
			return subject;
		}

		@Override
		public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
		                                       @NonNull int[] grantResults) {
			AsyncSubject<Boolean> subject = mSubjects.get(requestCode);
			// Codes this fragment did not issue, or already answered, are ignored.
			if (subject == null) {
				return;
			}
			mSubjects.remove(requestCode);
			// Every result must be granted and the result count must match the permissions
			// returned; e.g. results [GRANTED, DENIED] give false.
			boolean granted = grantResults.length == permissions.length;
			for (int result : grantResults) {
				granted &= result == PackageManager.PERMISSION_GRANTED;
			}
			subject.onNext(granted);
			subject.onComplete();
		}
	}
}
