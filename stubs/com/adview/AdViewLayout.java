/*
 * Stand-in for the AdView ad SDK, which no registry serves: an empty container in the place of
 * the ad banner. It makes no network call and shows no ads.
 */
package com.adview;

import android.content.Context;
import android.widget.FrameLayout;

public class AdViewLayout extends FrameLayout {
	private AdViewInterface adViewInterface;

	public AdViewLayout(Context context, String key) {
		super(context);
	}

	public void setAdViewInterface(AdViewInterface adViewInterface) {
		this.adViewInterface = adViewInterface;
	}
}
