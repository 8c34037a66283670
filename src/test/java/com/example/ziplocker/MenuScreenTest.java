/*
 * Drives MenuScreen as the launcher opens it, checking the on/off toggle against the stored LOCK
 * preference and ScreenReceiver.getlock. It also checks each store link through the intents
 * Robolectric records, and the back-press dialog's tiles. Images are compared by the resource id
 * they were loaded from, and started activities are popped one at a time, so each assert consumes
 * the intent it checks.
 */
package com.example.ziplocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridenor.ziplockscreen.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {

	/** Starts the app as the launcher does. */
	static MenuScreen launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.pridenor.ziplockscreen");
		// This fails if the manifest's launcher entry ever points at another activity.
		assertEquals(MenuScreen.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MenuScreen.class, intent).setup().get();
	}

	static int shownRes(ImageView view) {
		// getCreatedFromResId gives the resource id the drawable came from, so the asserts compare
		// ids, not pixels.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	static String nextLink(MenuScreen menu) {
		// Each call pops one recorded intent; when nothing was started it returns null and
		// getDataString throws, so callers use it only where a start is expected.
		return shadowOf(menu).getNextStartedActivity().getDataString();
	}

	@Test
	public void opensWithLockOnAndAPromoTile() {
		MenuScreen menu = launch();
		assertEquals("ON", ((TextView) menu.findViewById(R.id.ontext)).getText().toString());
		assertEquals(R.drawable.on, shownRes((ImageView) menu.findViewById(R.id.onoffbutton)));
		int promo = shownRes((ImageView) menu.findViewById(R.id.promoadd));
		// Any entry of myImageList is accepted, so the test holds whichever image the menu picks
		// for the promo tile.
		assertTrue(Arrays.stream(menu.myImageList).anyMatch(res -> res == promo));
	}

	@Test
	public void onOffButtonFlipsTheStoredLock() {
		MenuScreen menu = launch();
		TextView label = menu.findViewById(R.id.ontext);
		ImageView button = menu.findViewById(R.id.onoffbutton);
		button.performClick();
		assertEquals("OFF", label.getText().toString());
		assertEquals(R.drawable.off, shownRes(button));
		// The default of true means a missing key would read as on, so this proves that false was
		// written.
		assertFalse(menu.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE).getBoolean("LOCK", true));
		// ScreenReceiver.getlock reads the same flag the button wrote.
		assertFalse(new ScreenReceiver().getlock(menu));
		button.performClick();
		assertEquals("ON", label.getText().toString());
		assertEquals(R.drawable.on, shownRes(button));
		assertTrue(new ScreenReceiver().getlock(menu));
	}

	@Test
	public void rateAndMoreAppsOpenTheStore() {
		MenuScreen menu = launch();
		menu.findViewById(R.id.rateit).performClick();
		assertEquals("market://details?id=com.pridenor.ziplockscreen", nextLink(menu));
		menu.findViewById(R.id.moreapps).performClick();
		assertEquals("market://search?q=pub:pridenor", nextLink(menu));
		assertFalse(menu.isFinishing());
	}

	@Test
	public void promoTileOpensItsOwnApp() {
		MenuScreen menu = launch();
		ImageView promo = menu.findViewById(R.id.promoadd);
		int index = 0;
		while (menu.myImageList[index] != shownRes(promo)) index++;
		promo.performClick();
		assertEquals("market://details?id=" + menu.moreapp[index], nextLink(menu));
	}

	@Test
	public void exitDialogTilesCancelRateAndExit() {
		MenuScreen menu = launch();
		menu.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof Onbackpress_Add && dialog.isShowing());
		dialog.findViewById(R.id.app33).performClick();
		// The app33 tile starts its store link and dismisses the dialog.
		assertEquals("market://details?id=com.appphobia.xrayscanner", nextLink(menu));
		assertFalse(dialog.isShowing());

		menu.onBackPressed();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.cancle1).performClick();
		assertFalse(dialog.isShowing());
		// Cancel only dismisses the dialog; no intent is recorded.
		assertEquals(null, shadowOf(menu).getNextStartedActivity());

		menu.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.carfencle).performClick();
		assertEquals("market://details?id=com.pridenor.ziplockscreen", nextLink(menu));
		// carfencle opens the app's own store page and finishes the menu.
		assertTrue(menu.isFinishing());

		// A fresh menu is built because the previous one is finishing.
		menu = launch();
		assertFalse(Startapp_add.splshAdd);
		menu.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.exitbtn1).performClick();
		Intent home = shadowOf(menu).getNextStartedActivity();
		assertTrue(Intent.ACTION_MAIN.equals(home.getAction()) && home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(menu.isFinishing());
		// exitbtn1 sends the user to the home screen, finishes the menu and sets the static
		// splshAdd flag, which was false before.
		assertTrue(Startapp_add.splshAdd);
	}

	@Test
	public void storeTilesWithoutAStoreAppKeepTheMenuOpen() {
		MenuScreen menu = launch();
		// With checkActivities on, startActivity throws ActivityNotFoundException for intents that
		// no installed app resolves, so every store link fails here.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		menu.findViewById(R.id.promoadd).performClick();
		menu.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.app11).performClick();
		// After a failed start the dialog stays open and the menu stays alive, unlike the app33
		// click, which dismissed the dialog after the link opened.
		assertTrue(dialog.isShowing());
		assertFalse(menu.isFinishing());
	}
}
