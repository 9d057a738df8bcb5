// Stand-in for the Baidu ad SDK, which no registry serves: the one ad size the activity asks for.
package com.baidu.mobads;

public enum AdSize {
	VideoInterstitial
}
