/*
 * Holds one cell's bitmap and title in package-private fields that CustomGridViewAdapter reads
 * directly.
 */
package com.telterio.slection;

import android.graphics.Bitmap;

/**
 * One cell of the theme grid: a thumbnail and its title.
 */
public class Item {
	Bitmap image;
	String title;

	public Item(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}
}
