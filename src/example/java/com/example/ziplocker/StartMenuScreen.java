/*
 * Reads the launcher activity from the package manager instead of naming it, runs it through
 * Robolectric's lifecycle and drains the main looper, then draws the decor view into an ARGB
 * bitmap and writes it to a path relative to the working directory.
 */
package com.example.ziplocker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: opens the app as the launcher does, under Robolectric, and saves a picture of the
 * screen to target/menuscreen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMenuScreen {
	@Test
	public void start() throws Exception {
		// This is null if no activity declares the launcher category, and the next line would then
		// throw.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.pridenor.ziplockscreen");
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup runs create, start, postCreate, resume and visible, so the decor view is attached
		// and measured before it is drawn.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		shadowOf(activity.getMainLooper()).idle();
		View screen = activity.getWindow().getDecorView();
		// A zero width or height here makes createBitmap throw IllegalArgumentException.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The target folder must already exist, or FileOutputStream throws FileNotFoundException.
		File file = new File("target/menuscreen.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(launcher.getSimpleName() + " started; picture of the screen: " + file.getAbsolutePath());
	}
}
