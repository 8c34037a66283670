/*
 * Main menu activity that turns the lock on or off and links out to other screens and store pages.
 * On creation it shows the one-time splash ad and a bottom banner through Startapp_add, then
 * reflects the stored LOCK flag in the on/off button. The toggle writes the same preference file
 * and key that ScreenReceiver reads on screen-off, so it decides whether LockScreen is launched. A
 * random promo image links to a store page, and back opens the Onbackpress_Add dialog instead of
 * closing the activity.
 */
package com.example.ziplocker;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.telterio.slection.SlectionSceen;
import com.pridenor.ziplockscreen.R;
import com.startapp.android.publish.StartAppAd;

import java.util.Random;

public class MenuScreen extends Activity
{
	
	Animation animBlink;
	ImageView slctbtn,ratebtn,moreappsbtn,onoffbtn;
	TextView ontext;
	public static StartAppAd startAppAd	;
	public static boolean adshow =true;
	public static boolean splshAdd=true;
	ImageView proaddimage;
	

	
	/**
	 * moreapp and myImageList are paired by index: the promo image at index i links to the package
	 * at index i, so both arrays must keep the same length and order.
	 */
	String[]moreapp={"com.pridenor.videoprojector","com.nevways.applock","com.appphobia.xrayscanner","com.pridenor.fakecallprank","com.whatsapp.attitude_status_pridenor",
			"com.callblocker.android.games2play","com.whatsapplock.gallerylock.games2play","com.automaticcallrecorder.android.games2play","com.appphobia.fakegirlfriendcallprank",};
	int[]myImageList=new int[]{R.drawable.cp1,R.drawable.cp2,R.drawable.cp3,R.drawable.cp4,R.drawable.cp5,R.drawable.cp6,R.drawable.cp7,R.drawable.cp8,R.drawable.cp9};		
	
	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menuscreen);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
				{
					getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
					 try {
							ActionBar actionBar = getActionBar();
							actionBar.hide();
							} catch (Exception e) {
							}
				}
		// The splash is shown only while Startapp_add.splshAdd is true; the first call clears it
		// and the exit button of Onbackpress_Add sets it back.
		Startapp_add.Splashadd(MenuScreen.this,savedInstanceState);
		
		// true places the banner at the bottom of the screen, laid over the menu layout.
		Startapp_add.startapp_relativelayout(MenuScreen.this,true);
		
		
		// The same Animation instance is started on the promo image by setProaddimage, so it must
		// be loaded before that call.
		animBlink = AnimationUtils.loadAnimation(MenuScreen.this, R.anim.heart_animation);
		
		slctbtn=(ImageView)findViewById(R.id.selct);
		ratebtn=(ImageView)findViewById(R.id.rateit);
		moreappsbtn=(ImageView)findViewById(R.id.moreapps);
		onoffbtn=(ImageView)findViewById(R.id.onoffbutton);
		proaddimage=(ImageView)findViewById(R.id.promoadd);
		ontext=(TextView)findViewById(R.id.ontext);
		
		
		// With nothing saved yet getlock returns true, so the lock starts out ON.
		if(getlock())
		{
			ontext.setText("ON");
			onoffbtn.setImageResource(R.drawable.on);
		}
		else
		{
			ontext.setText("OFF");
			onoffbtn.setImageResource(R.drawable.off);
		}
		setProaddimage();
		 
		
	      /***********   slctlayout  *****************/
		
		slctbtn.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View arg0) 
			{
				Intent in=new Intent(MenuScreen.this, SlectionSceen.class);
				startActivity(in);
			}
		});
		
		ratebtn.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View arg0) 
			{
				Rate_Share_Moreapps.reteapp(MenuScreen.this);
			}
		});
		moreappsbtn.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View arg0) 
			{
				Rate_Share_Moreapps.moreapps(MenuScreen.this);
			}
		});
		onoffbtn.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View arg0) 
			{
				
				// Flips the stored flag and updates the label and icon to match; the new value is
				// read at the next screen-off broadcast.
				if(getlock())
				{
					savelock(false);				
					ontext.setText("OFF");
					onoffbtn.setImageResource(R.drawable.off);
				}
				else
				{
					savelock(true);	
					ontext.setText("ON");
					onoffbtn.setImageResource(R.drawable.on);
				}
				
			}
		});
		
	}

	public boolean getlock()
	{
		SharedPreferences sharedPreferences =getSharedPreferences(
				"PROJECT_NAME", Context.MODE_PRIVATE);
		// File name, key and default must match ScreenReceiver.getlock, which reads this same
		// value.
		return sharedPreferences.getBoolean("LOCK",true);
	}

	public void savelock(boolean lock)
	{
		SharedPreferences sharedPreferences =getSharedPreferences(
				"PROJECT_NAME", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("LOCK",lock);
		// commit writes synchronously on the calling thread, and its boolean result is not
		// checked.
		editor.commit();
	}
	
	@Override
	public void onBackPressed() 
	{
		// Not calling super keeps the activity open; the dialog's exit and rate buttons finish it
		// instead.
		final Onbackpress_Add completed=new Onbackpress_Add(MenuScreen.this);
						// requestFeature must come before show, because show builds the dialog
						// content and window features cannot be requested after that.
						completed.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
						completed.show();
				        completed.setCanceledOnTouchOutside(false);
				        // A transparent window background leaves only the dialog layout visible.
				        completed.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
	

	public void setProaddimage() 
	{
		
		
		// randam(0, 9) yields 0 to 8, one index per entry in the nine-element arrays; index is
		// final so the click listener below opens the store page for the same app as the image
		// shown.
		final int index=randam(0, 9);
		proaddimage.setImageResource(myImageList[index]);
		proaddimage.startAnimation(animBlink);
		
		proaddimage.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				final Intent intent1 = new Intent(Intent.ACTION_VIEW);
				intent1.setData(Uri.parse("market://details?id="+moreapp[index]));
				try {
						// With no app to handle the market link the exception is swallowed and the
						// tap does nothing.
						startActivity(intent1);
				} catch (ActivityNotFoundException e) {
				}
				
				
			}
		});
		
	}
	
	
	/**
	 * Adds st to the absolute value of a random int modulo end minus st, so st 0, end 9 and a draw
	 * of 23 give 23 % 9 = 5. When end equals st the modulo by zero throws ArithmeticException.
	 */
	public static int randam(int st, int end)
	  {
	  	Random random = new Random();
	  	int no=Math.abs(random.nextInt());
			return st+no%(end-st);
	  }
}
