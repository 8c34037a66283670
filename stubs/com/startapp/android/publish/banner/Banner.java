// Stand-in for the StartApp ad SDK, which can't be had here: a banner view that shows nothing.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
	public Banner(Context context) {
		super(context);
	}
}
