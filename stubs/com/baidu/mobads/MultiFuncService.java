// Stand-in for the Baidu ad SDK, which no registry serves: it floats the placeholder AdView over the
// activity, reports a "playback" of a few seconds to its listener, and takes the view out on request.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MultiFuncService {

	private static final long PLAYBACK_MILLIS = 5000;
	private static MultiFuncService sInstance = null;
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	public static synchronized MultiFuncService getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new MultiFuncService();
		}
		return sInstance;
	}

	/**
	 * Empty here, while the SDK fetches the video ad ahead of showing it.
	 */
	public void videoPreLoad(Context context, String adPlaceId) {
	}

	public void showInFloatView(Activity activity, final AdView adView, Rect rect) {
		if (adView.getParent() != null) {
			return;
		}
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rect.width(), rect.height());
		params.leftMargin = rect.left;
		params.topMargin = rect.top;
		((ViewGroup) activity.findViewById(android.R.id.content)).addView(adView, params);
		mHandler.post(new Runnable() {
			public void run() {
				if (adView.getListener() != null) {
					adView.getListener().onVideoStart();
				}
			}
		});
		mHandler.postDelayed(new Runnable() {
			public void run() {
				if (adView.getListener() != null) {
					adView.getListener().onVideoFinish();
				}
			}
		}, PLAYBACK_MILLIS);
	}

	public void removeFromFloatView(Activity activity, AdView adView) {
		if (adView.getParent() != null) {
			((ViewGroup) adView.getParent()).removeView(adView);
		}
	}
}
