/*
 * Checks that a screen-off broadcast starts LockScreen only while UpdateService has its receiver
 * registered and the stored lock flag is on. It also drags the lock handle through the height
 * zones, checking the frame shown, the volume and back keys, and unlocking.
 */
package com.example.ziplocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.telterio.slection.ThemeTest.background;
import static com.telterio.slection.ThemeTest.touch;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.pridenor.ziplockscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

	/**
	 * Runs the main looper so that registered receivers handle the broadcast, then pops the next
	 * started activity, which is null when none was started.
	 */
	static Intent screenOff(Application app) {
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void screenOffStartsTheLockScreenOnlyWhileTheLockIsOn() {
		Application app = RuntimeEnvironment.getApplication();
		// Only create is called, which is enough to register the receiver; without the service
		// nothing listens for SCREEN_OFF.
		ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class).create();
		Intent lock = screenOff(app);
		assertEquals(LockScreen.class.getName(), lock.getComponent().getClassName());
		// The flags must be exactly NEW_TASK and CLEAR_TASK, because the receiver starts the
		// activity from outside any activity into a fresh task.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, lock.getFlags());

		MenuScreen menu = Robolectric.buildActivity(MenuScreen.class).setup().get();
		// With the lock switched off through the menu button, the receiver starts nothing.
		menu.findViewById(R.id.onoffbutton).performClick();
		assertNull(screenOff(app));

		// The lock is back on, but destroying the service unregisters the receiver, so the
		// broadcast still starts nothing.
		menu.findViewById(R.id.onoffbutton).performClick();
		service.destroy();
		assertNull(screenOff(app));
	}

	@Test
	public void dragThroughTheZonesUnlocks() {
		// Stored position 3 gives the theme whose frames run from d1 to d8 in the asserts below.
		RuntimeEnvironment.getApplication().getSharedPreferences("PROJECT_NAME", 0).edit().putInt("POSSITION", 3).commit();
		LockScreen lock = Robolectric.buildActivity(LockScreen.class).setup().get();
		assertEquals(R.drawable.d1, background(lock));
		// height 470 - 50 gives zones of 42 px: 100 lies in (84, 126], fram4's zone, 280 in (252, 294], the unlock zone
		touch(lock.imageview, MotionEvent.ACTION_DOWN, 0);
		touch(lock.imageview, MotionEvent.ACTION_MOVE, 100);
		assertEquals(R.drawable.d4, background(lock));
		// Releasing before the unlock zone restores the first frame and shows the handle again.
		touch(lock.imageview, MotionEvent.ACTION_UP, 100);
		assertEquals(R.drawable.d1, background(lock));
		assertEquals(View.VISIBLE, lock.imageview.getVisibility());

		// Volume up is consumed, and back is swallowed without finishing, so neither key leaves
		// the lock screen.
		assertTrue(lock.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		lock.onBackPressed();
		assertFalse(lock.isFinishing());

		touch(lock.imageview, MotionEvent.ACTION_DOWN, 0);
		// A single move into the unlock zone shows the last frame and finishes the activity; no
		// ACTION_UP is needed.
		touch(lock.imageview, MotionEvent.ACTION_MOVE, 280);
		assertEquals(R.drawable.d8, background(lock));
		assertTrue(lock.isFinishing());
	}
}
