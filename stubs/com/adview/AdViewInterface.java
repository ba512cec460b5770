/*
 * Stand-in for the AdView ad SDK, which no registry serves: the callbacks that the screens
 * implement. Nothing calls them, since the stand-in shows no ads.
 */
package com.adview;

public interface AdViewInterface {
	void onClickAd();

	void onDisplayAd();
}
