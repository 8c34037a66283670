/*
 * Both methods build a store URI and fire an ACTION_VIEW intent from the caller's activity, so the
 * store opens on top of it and the caller is never finished.
 */
package com.example.ziplocker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Store links for the menu's rate and more-apps buttons. If no app handles a link, nothing happens.
 */
public class Rate_Share_Moreapps {

	public static void reteapp(Activity activity) {
		// The id is the running app's own package name, read at call time, so the link follows
		// whatever package the app is built as.
		final Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (final ActivityNotFoundException e) {
		}
	}

	public static void moreapps(Activity activity) {
		final Uri uri = Uri.parse("market://search?q=pub:pridenor");
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (final ActivityNotFoundException e) {
		}
	}
}
