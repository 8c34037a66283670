/*
 * Shows a full-screen preview of the theme picked on the selection screen and lets the user try
 * the zip drag on it. onCreate copies the static position from SlectionSceen, measures the
 * display, then calls imageset with that theme's eight drawables. imageset derives the drag zone
 * edges from usableHeight and attaches a Pri_ZipClick, which works on this activity's
 * package-private fields during touches. The set button stores the position in shared preferences
 * under the key getthema reads, starts UpdateService and returns to the selection screen.
 */
package com.telterio.slection;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.ziplocker.MenuScreen;
import com.example.ziplocker.Startapp_add;
import com.example.ziplocker.UpdateService;
import com.pridenor.ziplockscreen.R;

public class PrivewImage extends Activity {
	ImageView imageview;
	RelativeLayout relativelayout;
	Button settheam;
	/**
	 * Values 0 to 3 pick a theme; any other value means imageset is never called, leaving the
	 * image without a touch listener.
	 */
	int possition=0;
	/**
	 * zoneEdge9 and zoneEdge10 are only intermediate steps toward zoneEdge11 and zoneEdge12, which
	 * the release check uses.
	 */
	int zoneSize,zoneEdge2,zoneEdge3,zoneEdge4,zoneEdge5,zoneEdge6,zoneEdge7,zoneEdge8,zoneEdge9,zoneEdge10,zoneEdge11,zoneEdge12,screenWidth,usableHeight;
	/**
	 * Raw screen coordinates from the touch events; deltaX is computed but only deltaY selects a
	 * frame.
	 */
	int startX, startY, moveX, moveY, deltaX, deltaY;
	/**
	 * usableHeight must already be set. Zone edges are multiples of zoneSize, e.g. height 850 gives
	 * usableHeight 800, zoneSize 114 by integer division, zoneEdge8 798, zoneEdge11 1140 and
	 * zoneEdge12 1254.
	 */
	public void imageset(int fram1, int fram2, int fram3, int fram4, int fram5, int fram6, int fram7, int fram8){
		relativelayout.setBackgroundDrawable(getResources().getDrawable(fram1));
		zoneSize= usableHeight/7;
		zoneEdge2=zoneSize;
		zoneEdge3=zoneEdge2+zoneSize;
		zoneEdge4=zoneEdge3+zoneSize;
		zoneEdge5=zoneEdge4+zoneSize;
		zoneEdge6=zoneEdge5+zoneSize;
		zoneEdge7=zoneEdge6+zoneSize;
		zoneEdge8=zoneEdge7+zoneSize;
		zoneEdge9=zoneEdge8+zoneSize;
		zoneEdge10=zoneEdge9+zoneSize;
		zoneEdge11=zoneEdge10+zoneSize;
		zoneEdge12=zoneEdge11+zoneSize;
		// The listener gets the same eight ids, so the frame it restores on release matches the
		// resting frame set above.
		imageview.setOnTouchListener(new Pri_ZipClick(this, fram1, fram2, fram3, fram4, fram5, fram6, fram7, fram8));
	}
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privew);
		// Read once at creation; a later change to SlectionSceen.possition does not affect this
		// instance.
		possition=SlectionSceen.possition;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
			try{
				// getActionBar can return null, and the empty catch also absorbs the resulting
				// exception so the screen still opens.
				ActionBar actionBar = getActionBar();
				actionBar.hide();
			}catch (Exception e) {
			;}
		}
		Startapp_add.startapp_relativelayout(this, false);
		// Must run before imageset, which derives the drag thresholds from usableHeight.
		screenWidth=getWindowManager().getDefaultDisplay().getWidth();
		// The display height minus 50 px is the height split into seven drag zones.
		usableHeight=getWindowManager().getDefaultDisplay().getHeight()-50;
		relativelayout = (RelativeLayout) findViewById(R.id.lyt);
		imageview = (ImageView) findViewById(R.id.imageView1);
		settheam = (Button) findViewById(R.id.setlock);
		if (possition==0){
			imageset(R.drawable.n1,R.drawable.n2,R.drawable.n3,R.drawable.n4,R.drawable.n5,R.drawable.n6,R.drawable.n7,R.drawable.n8);
		}else if(possition==1){
			imageset(R.drawable.b1,R.drawable.b2,R.drawable.b3,R.drawable.b4,R.drawable.b5,R.drawable.b6,R.drawable.b7,R.drawable.b8);
		}else if(possition==2){
			imageset(R.drawable.c1,R.drawable.c2,R.drawable.c3,R.drawable.c4,R.drawable.c5,R.drawable.c6,R.drawable.c7,R.drawable.c8);
		}else if(possition==3){
			imageset(R.drawable.d1,R.drawable.d2,R.drawable.d3,R.drawable.d4,R.drawable.d5,R.drawable.d6,R.drawable.d7,R.drawable.d8);
		}
		try{
			screenWidth=getWindowManager().getDefaultDisplay().getWidth();
			usableHeight=getWindowManager().getDefaultDisplay().getHeight()-50;
		}catch(Exception w){;}
		settheam.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view) {
				startService(new Intent(PrivewImage.this, UpdateService.class));
				// The saved position is what getthema later returns.
				savetheam(possition);
				Startapp_add.fuladd(PrivewImage.this);
				Intent intent=new Intent(PrivewImage.this, SlectionSceen.class);
				startActivity(intent);
				finish();
			}
		});
	}
	/**
	 * Returns the saved theme position, or 0 when none has been saved yet.
	 */
	public static int getthema(Activity ac) {
		SharedPreferences prefs=ac.getSharedPreferences("PROJECT_NAME",Context.MODE_PRIVATE);
		return prefs.getInt("POSSITION", 0);
	}
	public void savetheam(int po) {
		SharedPreferences prefs=getSharedPreferences("PROJECT_NAME",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=prefs.edit();
		editor.putInt("POSSITION", po);
		// commit writes synchronously, so the value is stored before the activity moves on.
		editor.commit();
	}
	@Override
	public void onBackPressed() {
		// Neither super nor finish is called, so back opens the menu without closing this
		// activity.
		Intent intent=new Intent(this, MenuScreen.class);
		startActivity(intent);			
	}
}
