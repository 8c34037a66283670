/*
 * Declares callbacks for a short and a long press of the home key.
 */
package com.example.ziplocker;

public interface OnHomePressedListener {
	public void onHomePressed();
	public void onHomeLongPressed();
}
