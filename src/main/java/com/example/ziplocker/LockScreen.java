/*
 * Full-screen lock activity that the zipper drag dismisses. onCreate sets up the window and starts
 * UpdateService. It measures the display, then uses the PrivewImage.getthema value to pick one of
 * four sets of eight frame drawables and passes that set to imageset. imageset shows the first
 * frame, divides the usable height into zone edges and attaches a ZipClick listener. That listener
 * reads those edges and the layout and image fields directly, and calls finish once the drag
 * reaches the last frame. Key overrides report volume, power, camera and home as handled, and back
 * is overridden with an empty body.
 */
package com.example.ziplocker;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telterio.slection.PrivewImage;
import com.pridenor.ziplockscreen.R;

public class LockScreen extends Activity{
	
	int screenWidth;
	int usableHeight;
	private KeyguardManager keyguardManager;
	ImageView imageview;
	/**
	 * Touch state written by ZipClick: raw screen coordinates at touch-down and at the latest
	 * move, and their difference; only deltaY picks a frame.
	 */
	int downX=0, downY=0,moveX=0,moveY=0,deltaX=0,deltaY=0;
	/**
	 * Zone edges are cumulative multiples of zoneSize, so zoneEdgeN equals (N-1) times zoneSize;
	 * with usableHeight 1280, zoneSize is 128, zoneEdge3 is 256, zoneEdge8 is 896 and zoneEdge12
	 * is 1408.
	 */
	int zoneSize=0;int zoneEdge2=0;int zoneEdge3=0,zoneEdge4=0,zoneEdge5=0,zoneEdge6=0,zoneEdge7=0,zoneEdge8=0,zoneEdge9=0,zoneEdge10=0,zoneEdge11=0,zoneEdge12=0;
	RelativeLayout relativelayout;

	

	/**
	 * fram1 is the frame shown at rest and fram8 the last one; the eight ids are handed to
	 * ZipClick, which swaps them into the layout background as the finger moves. Must run after
	 * usableHeight, relativelayout and imageview are set, since it reads all three.
	 */
	public void imageset(final int fram1,final int fram2,final int fram3,final int fram4,final int fram5,final int fram6,final int fram7,final int fram8) 
	{
	relativelayout.setBackgroundDrawable(getResources().getDrawable(fram1));
	
	// split the usable height into ten equal swipe zones
	zoneSize = usableHeight/10;
    zoneEdge2 = zoneSize;
    zoneEdge3 = zoneEdge2 + zoneSize;
    zoneEdge4 = zoneEdge3 + zoneSize;
    zoneEdge5 = zoneEdge4 + zoneSize;
    zoneEdge6 = zoneEdge5 + zoneSize;
    zoneEdge7 = zoneEdge6 + zoneSize;
    zoneEdge8 = zoneEdge7 + zoneSize;
    zoneEdge9 = zoneEdge8 + zoneSize;
    zoneEdge10= zoneEdge9 + zoneSize;
    zoneEdge11 = zoneEdge10 + zoneSize;
    zoneEdge12 = zoneEdge11 + zoneSize;
    
    imageview.setOnTouchListener(new ZipClick(LockScreen.this, fram1, fram2, fram3, fram4, fram5,
			fram6, fram7, fram8));

	
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
	    // Reporting HOME as handled even when the superclass did not consume it stops the event
	    // from going further through this activity's dispatch.
	    return super.dispatchKeyEvent(event) || event.getKeyCode() == KeyEvent.KEYCODE_HOME;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zip_xml);
		// keyguard window type
		getWindow().setType(2004);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
				{
					getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
					 try {
							ActionBar actionBar = getActionBar();
							actionBar.hide();
							} catch (Exception e) {
							}
				}
		startService(new Intent(LockScreen.this,
				UpdateService.class));
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		// The zone edges are computed from this value, the display height less 50 pixels.
		usableHeight = getWindowManager().getDefaultDisplay().getHeight()-50;
	    relativelayout = (RelativeLayout) findViewById(R.id.lyt);
	    imageview=(ImageView)findViewById(R.id.imageView1);
		// Values 0 to 3 pick the n, b, c or d frame set; any other value calls imageset for none
		// of them, so no background frame is set and no touch listener is attached.
		if(PrivewImage.getthema(LockScreen.this) == 0)
		{
			imageset(R.drawable.n1,R.drawable.n2,R.drawable.n3,R.drawable.n4,R.drawable.n5,R.drawable.n6,R.drawable.n7,R.drawable.n8);
		
		}
		else
		if(PrivewImage.getthema(LockScreen.this) == 1)
		{
			imageset(R.drawable.b1,R.drawable.b2,R.drawable.b3,R.drawable.b4,R.drawable.b5,R.drawable.b6,R.drawable.b7,R.drawable.b8);
	
		}else
			if(PrivewImage.getthema(LockScreen.this) == 2)
			{
				imageset(R.drawable.c1,R.drawable.c2,R.drawable.c3,R.drawable.c4,R.drawable.c5,R.drawable.c6,R.drawable.c7,R.drawable.c8);
		
			}else
				if(PrivewImage.getthema(LockScreen.this) == 3)
				{
					imageset(R.drawable.d1,R.drawable.d2,R.drawable.d3,R.drawable.d4,R.drawable.d5,R.drawable.d6,R.drawable.d7,R.drawable.d8);
					
				}			
				
	    // The size is read again after imageset has run, so the zone edges already computed are
	    // not changed by this.
	    try
	    {
	    screenWidth= getWindowManager().getDefaultDisplay().getWidth();
	    usableHeight = getWindowManager().getDefaultDisplay().getHeight()-50;
	    }
	    catch (Exception e) {
	}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
		this.onBackPressed();
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Returning true for these keys marks them consumed, so the activity's default key
		// handling does not run for them.
		return (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) 
			  || (keyCode == KeyEvent.KEYCODE_POWER)
			  || (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
	    		||  (keyCode == KeyEvent.KEYCODE_CAMERA)
 || (keyCode == KeyEvent.KEYCODE_HOME);
	}
	@Override
	public void onBackPressed() {
	    // back is ignored on the lock screen
	};

	@Override
	public void onDestroy() 
	{
		super.onDestroy();
	
	}
	
}
