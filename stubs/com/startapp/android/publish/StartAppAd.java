// Stand-in for the StartApp ad SDK, which can't be had here. No ad network is reached: loadAd
// answers at once with onReceiveAd, and showAd and showSplash show nothing.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd extends Ad {
	public StartAppAd(Context context) {
	}

	public void loadAd(AdEventListener listener) {
		// This calls back before returning; the real SDK answers later, after loading.
		listener.onReceiveAd(this);
	}

	public void showAd() {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
	}
}
