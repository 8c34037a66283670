/*
 * Turns a vertical drag on the preview image into a zip-opening animation: the drag distance picks
 * which of eight background frames the activity's layout shows. The listener reads and writes the
 * start, move and delta fields on the PrivewImage it was built with. It also reads the zone edges
 * that PrivewImage.imageset fills in, so imageset must run before any drag. A drag that reaches
 * the seventh band closes the activity, and letting go outside the release band resets to the
 * first frame.
 */
package com.telterio.slection;

import android.view.MotionEvent;
import android.view.View;

class Pri_ZipClick implements View.OnTouchListener {
	/**
	 * Drawable resource ids: fram1 is the resting frame and fram8 the fully opened one.
	 */
	private final int fram2;
	private final int fram3;
	private final int fram4;
	private final int fram5;
	private final int fram6;
	private final int fram7;
	private final int fram8;
	final PrivewImage privewImage;
	private final int fram1;

	Pri_ZipClick(PrivewImage privewImage, int fram1, int fram2, int fram3, int fram4, int fram5, int fram6, int fram7, int fram8) {
		this.privewImage = privewImage;
		this.fram1 = fram1;
		this.fram2 = fram2;
		this.fram3 = fram3;
		this.fram4 = fram4;
		this.fram5 = fram5;
		this.fram6 = fram6;
		this.fram7 = fram7;
		this.fram8 = fram8;
	}

	/**
	 * Returning true consumes every event, which is what keeps MOVE and UP events coming to this
	 * listener after DOWN.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The image is hidden while the finger is down so only the frame backgrounds show; the
			// UP branch makes it visible again.
			privewImage.imageview.setVisibility(View.GONE);
			privewImage.startX = (int) event.getRawX();
			privewImage.startY = (int) event.getRawY();
			break;
		case MotionEvent.ACTION_UP:
			// deltaY is not reset on ACTION_DOWN, so this sees the value left by the last MOVE.
			// With zoneSize = 114 the band is 1140 < deltaY <= 1254.
			if (privewImage.deltaY > privewImage.zoneEdge11 && privewImage.deltaY <= privewImage.zoneEdge12){
				privewImage.relativelayout.setBackgroundDrawable(privewImage.getResources().getDrawable(fram8));
			} else { 
				privewImage.imageview.setVisibility(View.VISIBLE);
				privewImage.relativelayout.setBackgroundDrawable(privewImage.getResources().getDrawable(fram1));
			}
			break;

		case MotionEvent.ACTION_MOVE:
			privewImage.moveX = (int) event.getRawX();
			privewImage.moveY = (int) event.getRawY();
			privewImage.deltaX = privewImage.moveX - privewImage.startX;
			privewImage.deltaY = privewImage.moveY - privewImage.startY;
			// Each MOVE first falls back to fram1, so a delta below zoneEdge2, upward (negative),
			// or between the listed bands shows the resting frame.
			privewImage.relativelayout.setBackgroundDrawable(privewImage.getResources().getDrawable(fram1));
			// Only an exact drag of zoneEdge2 (one step, zoneSize) shows fram2.
			if (privewImage.deltaY ==privewImage.zoneEdge2){
				privewImage.relativelayout.setBackgroundDrawable(privewImage.getResources().getDrawable(fram2));
			}

			// With zoneSize 114, a drag of 300 px satisfies 228 < 300 <= 342 and shows fram3.
			if (privewImage.deltaY > privewImage.zoneEdge2 && privewImage.deltaY <= privewImage.zoneEdge3){
				privewImage.relativelayout.setBackgroundDrawable(privewImage.getResources().getDrawable(fram3));
			}
			
			if (privewImage.deltaY > privewImage.zoneEdge3 && privewImage.deltaY <= privewImage.zoneEdge4){
				privewImage.relativelayout.setBackgroundDrawable(privewImage.getResources().getDrawable(fram4));
			}
			if (privewImage.deltaY > privewImage.zoneEdge4 && privewImage.deltaY <= privewImage.zoneEdge5){
				privewImage.relativelayout.setBackgroundDrawable(privewImage.getResources().getDrawable(fram5));
			}
			if (privewImage.deltaY > privewImage.zoneEdge5 && privewImage.deltaY <= privewImage.zoneEdge6){
				privewImage.relativelayout.setBackgroundDrawable(privewImage.getResources().getDrawable(fram6));
			}
			if (privewImage.deltaY > privewImage.zoneEdge6 && privewImage.deltaY <= privewImage.zoneEdge7){
				privewImage.relativelayout.setBackgroundDrawable(privewImage.getResources().getDrawable(fram7));
			}
			// With zoneSize = 114, a downward drag of 685 to 798 px lands here; drags past zoneEdge8
			// match no band and keep fram1.
			if (privewImage.deltaY > privewImage.zoneEdge7 && privewImage.deltaY <= privewImage.zoneEdge8){
				privewImage.relativelayout.setBackgroundDrawable(privewImage.getResources().getDrawable(fram8));
				// Closing here means the UP case never runs for that gesture's last band.
				privewImage.finish();
			}
			break;
		}
		return true;
	}
}
