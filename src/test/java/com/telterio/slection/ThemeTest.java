/*
 * Walks the theme flow from the menu's select button to the grid, the preview drag and the set
 * button, whose stored theme LockScreen then shows. It also checks the delayed cross-promotion
 * start, advancing the main looper clock by hand. background and touch are public so that
 * LockScreenTest reuses them.
 */
package com.telterio.slection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.appphobia.cros.Crosspromation;
import com.example.ziplocker.LockScreen;
import com.example.ziplocker.MenuScreen;
import com.example.ziplocker.UpdateService;
import com.pridenor.ziplockscreen.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

	/** Opens the selection screen from the menu's select button. */
	static SlectionSceen openSelection() {
		MenuScreen menu = Robolectric.buildActivity(MenuScreen.class).setup().get();
		menu.findViewById(R.id.selct).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(SlectionSceen.class.getName(), intent.getComponent().getClassName());
		// The activity is built from the recorded intent, so it sees whatever extras the menu put
		// in.
		return Robolectric.buildActivity(SlectionSceen.class, intent).setup().get();
	}

	static void idle(long millis) {
		// Runs every main-looper task due within the given time; the cross-promotion start is
		// expected to fall within 200 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public static int background(Activity activity) {
		return shadowOf(activity.findViewById(R.id.lyt).getBackground()).getCreatedFromResId();
	}

	public static void touch(View view, int action, int y) {
		// Arguments are downTime 0, eventTime 0, the action, x 10, y and meta state 0; only the
		// action and y change between calls.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
	}

	@Test
	public void gridShowsFourThemesAndOpensThePreview() {
		// adshow is a static flag on MenuScreen that is set before the screen opens, because it
		// persists across activities.
		MenuScreen.adshow = true;
		SlectionSceen selection = openSelection();
		GridView grid = selection.findViewById(R.id.gridView1);
		int[] thumbnails = {R.drawable.s1, R.drawable.s2, R.drawable.s3, R.drawable.s4};
		assertEquals(4, grid.getAdapter().getCount());
		for (int i = 0; i < 4; i++) {
			// Passing null as convertView makes the adapter inflate a fresh cell each time, so no
			// recycled image can leak into the check.
			ImageView cell = grid.getAdapter().getView(i, null, grid).findViewById(R.id.item_image);
			assertEquals(thumbnails[i], shadowOf(((BitmapDrawable) cell.getDrawable()).getBitmap()).getCreatedFromResId());
		}
		shadowOf(grid).performItemClick(2);
		assertEquals(2, SlectionSceen.possition);
		// The item click first starts PrivewImage and stores the index in the static possition.
		assertEquals(PrivewImage.class.getName(), shadowOf(selection).getNextStartedActivity().getComponent().getClassName());
		idle(200);
		// Only after the delay does Crosspromation start.
		assertEquals(Crosspromation.class.getName(), shadowOf(selection).getNextStartedActivity().getComponent().getClassName());

		selection = openSelection();
		idle(200);
		// A second selection screen starts nothing after the same wait, although the test left
		// adshow true.
		assertNull(shadowOf(selection).getNextStartedActivity());
		selection.onBackPressed();
		// Back starts MenuScreen explicitly instead of only finishing.
		assertEquals(MenuScreen.class.getName(), shadowOf(selection).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void crossPromotionStaysClosedWhenTheAppIsInstalled() {
		MenuScreen.adshow = true;
		PackageInfo info = new PackageInfo();
		info.packageName = "com.nevways.applock";
		SlectionSceen selection = openSelection();
		// The package is installed after the screen opens but before the delay runs, and that
		// alone keeps the cross-promotion screen closed.
		shadowOf(selection.getPackageManager()).installPackage(info);
		idle(200);
		assertNull(shadowOf(selection).getNextStartedActivity());
	}

	@Test
	public void previewFollowsTheDrag() {
		// Position 1 selects the theme whose frames run from b1 to b8.
		SlectionSceen.possition = 1;
		PrivewImage preview = Robolectric.buildActivity(PrivewImage.class).setup().get();
		ImageView handle = preview.findViewById(R.id.imageView1);
		assertEquals(R.drawable.b1, background(preview));
		// height 470 - 50 gives a band of 60 px: 100 lies in (60, 120], fram3's band
		touch(handle, MotionEvent.ACTION_DOWN, 0);
		// Touching down hides the handle while the drag runs.
		assertEquals(View.GONE, handle.getVisibility());
		touch(handle, MotionEvent.ACTION_MOVE, 100);
		assertEquals(R.drawable.b3, background(preview));
		touch(handle, MotionEvent.ACTION_UP, 100);
		assertEquals(R.drawable.b1, background(preview));
		assertEquals(View.VISIBLE, handle.getVisibility());

		touch(handle, MotionEvent.ACTION_DOWN, 0);
		touch(handle, MotionEvent.ACTION_MOVE, 400);
		assertEquals(R.drawable.b8, background(preview));
		// At y 400, far past the last band, the preview shows b8 and finishes.
		assertTrue(preview.isFinishing());
	}

	@Test
	public void setButtonStoresTheThemeForTheLockScreen() {
		SlectionSceen.possition = 2;
		PrivewImage preview = Robolectric.buildActivity(PrivewImage.class).setup().get();
		preview.findViewById(R.id.setlock).performClick();
		// The set button stores the static possition as the theme that getthema reads back.
		assertEquals(2, PrivewImage.getthema(preview));
		assertEquals(UpdateService.class.getName(), shadowOf(preview).getNextStartedService().getComponent().getClassName());
		assertEquals(SlectionSceen.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
		// It then starts UpdateService, returns to the selection screen and finishes.
		assertTrue(preview.isFinishing());
		LockScreen lock = Robolectric.buildActivity(LockScreen.class).setup().get();
		// Theme 2 makes LockScreen open on frame c1.
		assertEquals(R.drawable.c1, background(lock));
	}
}
