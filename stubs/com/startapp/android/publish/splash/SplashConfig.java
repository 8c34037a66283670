// Stand-in for the StartApp ad SDK, which can't be had here: splash settings that no splash uses.
package com.startapp.android.publish.splash;

public class SplashConfig {
	public enum Theme {
		GLOOMY
	}

	/**
	 * Each setter drops its value; the real SDK's setters keep it.
	 */
	public SplashConfig setTheme(Theme theme) {
		return this;
	}

	public SplashConfig setLogo(int logo) {
		return this;
	}

	public SplashConfig setAppName(String appName) {
		return this;
	}
}
