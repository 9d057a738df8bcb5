// Stand-in for the Baidu ad SDK, which no registry serves: a plain placeholder that shows "Ad" on one
// solid colour and loads nothing.
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	private AdViewListener mListener = null;

	/**
	 * Ignores size and adPlaceId; the SDK's view requests that placement's ad.
	 */
	public AdView(Context context, AdSize size, String adPlaceId) {
		super(context);
		setText("Ad");
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
		setGravity(Gravity.CENTER);
	}

	public void setListener(AdViewListener listener) {
		mListener = listener;
	}

	AdViewListener getListener() {
		return mListener;
	}
}
