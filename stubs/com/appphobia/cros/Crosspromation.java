// Stand-in for the cross-promotion screen, which can't be had here: an empty activity.
package com.appphobia.cros;

import android.app.Activity;

public class Crosspromation extends Activity {
}
