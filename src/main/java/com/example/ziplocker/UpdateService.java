/*
 * One ScreenReceiver is registered for screen on and off in onCreate and removed in onDestroy, so
 * screen events reach it only while the service exists.
 */
package com.example.ziplocker;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Keeps a ScreenReceiver registered while it runs; SCREEN_OFF and SCREEN_ON reach only receivers
 * registered at run time.
 */
public class UpdateService extends Service {

	/**
	 * The instance is kept so that onDestroy unregisters the very object that was registered; it
	 * is null until onCreate.
	 */
	ScreenReceiver screenReceiver;

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		screenReceiver = new ScreenReceiver();
		registerReceiver(screenReceiver, filter);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Clients that bind get no IBinder; the service only does work by being created.
		return null;
	}

	@Override
	public void onDestroy() {
		// Unregistering before the service ends avoids Android's leaked-receiver error.
		unregisterReceiver(screenReceiver);
		super.onDestroy();
	}
}
