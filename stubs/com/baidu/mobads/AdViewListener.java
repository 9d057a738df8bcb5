// Stand-in for the Baidu ad SDK, which no registry serves: the callbacks the activity overrides.
package com.baidu.mobads;

import org.json.JSONObject;

public interface AdViewListener {
	void onVideoClickAd();

	void onVideoClickClose();

	void onVideoClickReplay();

	void onVideoError();

	void onVideoFinish();

	void onVideoStart();

	void onAdClick(JSONObject jsonObj);

	void onAdFailed(String msg);

	void onAdReady(AdView adView);

	void onAdShow(JSONObject jsonObj);

	void onAdSwitch();
}
