/*
 * Exit dialog shown by MenuScreen on back, offering nine store links, a rate button, cancel and
 * exit. onCreate inflates the layout, starts a pop-up animation on the container and one shared
 * blink animation on the nine app icons, and routes every click to this dialog's own onClick.
 * onClick maps each view id to its action: an app icon opens the store page of the package at the
 * matching moreapp index and dismisses. Rate opens this app's page, cancel dismisses, and exit
 * returns to the home screen and finishes the host activity.
 */
package com.example.ziplocker;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridenor.ziplockscreen.R;

public class Onbackpress_Add extends Dialog implements
android.view.View.OnClickListener {

public Activity activity;
public Dialog d;
public Button cncl,rate;
Button exit,cansel,rateit;
	ImageView app1,app2,app3,app4,app5,app6,app7,app8,app9;
	TextView moewapptext;
	LinearLayout lin;
	/**
	 * Static, so each newly created dialog replaces the animations loaded by the previous one.
	 */
	public static Animation animBlink,poupanimation;
	
	/**
	 * Order matters: the icons app11 through app99 open entries 0 through 8.
	 */
	String[]moreapp={"com.pridenor.videoprojector","com.nevways.applock","com.appphobia.xrayscanner","com.pridenor.fakecallprank","com.whatsapp.attitude_status_pridenor",
			"com.callblocker.android.games2play","com.whatsapplock.gallerylock.games2play","com.automaticcallrecorder.android.games2play","com.appphobia.fakegirlfriendcallprank",};

/**
 * The activity is kept to start intents and to be finished by the exit and rate actions.
 */
public Onbackpress_Add(Activity a) {
super(a);
this.activity = a;
}

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.backpressadd);

app1=(ImageView)findViewById(R.id.app11);
app2=(ImageView)findViewById(R.id.app22); 
app3=(ImageView)findViewById(R.id.app33);
app4=(ImageView)findViewById(R.id.app44);
app5=(ImageView)findViewById(R.id.app55);
app6=(ImageView)findViewById(R.id.app66);
app7=(ImageView)findViewById(R.id.app77);
app8=(ImageView)findViewById(R.id.app88);
app9=(ImageView)findViewById(R.id.app99);
moewapptext=(TextView)findViewById(R.id.textView1);
lin = (LinearLayout) findViewById(R.id.multiop);
exit = (Button) findViewById(R.id.exitbtn1);
cansel = (Button) findViewById(R.id.cancle1);
rateit=(Button)findViewById(R.id.carfencle);

// Loaded with the host activity as context; the one blink animation runs on all nine icons, so
// they pulse together.
animBlink = AnimationUtils.loadAnimation(activity, R.anim.heart_animation);
poupanimation = AnimationUtils.loadAnimation(activity, R.anim.animationpoup);
lin.startAnimation(poupanimation);
app1.startAnimation(animBlink);
app2.startAnimation(animBlink);
app3.startAnimation(animBlink);
app4.startAnimation(animBlink);
app5.startAnimation(animBlink);
app6.startAnimation(animBlink);
app7.startAnimation(animBlink);
app8.startAnimation(animBlink);
app9.startAnimation(animBlink);


// Every clickable view shares this dialog as its listener, so a new button needs its own case in
// onClick.
app1.setOnClickListener(this);
app2.setOnClickListener(this);
app3.setOnClickListener(this);
app4.setOnClickListener(this);
app5.setOnClickListener(this);
app6.setOnClickListener(this);
app7.setOnClickListener(this);
app8.setOnClickListener(this);
app9.setOnClickListener(this);

exit.setOnClickListener(this);
cansel.setOnClickListener(this);

rateit.setOnClickListener(this);

}

@Override
public void onClick(View v) 
{
Intent intent;
// If no app handles a store link, the dialog stays open, as with the rate button.
try {
switch (v.getId()) 
{

// carfencle is the id of the rate button found in onCreate.
case R.id.carfencle:
	 reteapp();
break;

case R.id.app11:
	
	intent = new Intent(Intent.ACTION_VIEW);
	intent.setData(Uri.parse("market://details?id="+moreapp[0]));
			activity.startActivity(intent);
			
			dismiss();
	
	
break;

case R.id.app22:
	
	intent = new Intent(Intent.ACTION_VIEW);
	intent.setData(Uri.parse("market://details?id="+moreapp[1]));
			activity.startActivity(intent);
			dismiss();
	
break;


case R.id.app33:
	
	intent = new Intent(Intent.ACTION_VIEW);
	intent.setData(Uri.parse("market://details?id="+moreapp[2]));
			activity.startActivity(intent);
			dismiss();
	
break;


case R.id.app44:
	
	intent = new Intent(Intent.ACTION_VIEW);
	intent.setData(Uri.parse("market://details?id="+moreapp[3]));
			activity.startActivity(intent);
			dismiss();
	
break;

case R.id.app55:
	
	intent = new Intent(Intent.ACTION_VIEW);
	intent.setData(Uri.parse("market://details?id="+moreapp[4]));
			activity.startActivity(intent);
			dismiss();
break;


case R.id.app66:
	
	intent = new Intent(Intent.ACTION_VIEW);
	intent.setData(Uri.parse("market://details?id="+moreapp[5]));
			activity.startActivity(intent);
			dismiss();
break;


case R.id.app77:
	
	intent = new Intent(Intent.ACTION_VIEW);
	intent.setData(Uri.parse("market://details?id="+moreapp[6]));
			activity.startActivity(intent);
			dismiss();
			
break;

case R.id.app88:
	
	intent = new Intent(Intent.ACTION_VIEW);
	intent.setData(Uri.parse("market://details?id="+moreapp[7]));
			activity.startActivity(intent);
			dismiss();
	
break;


case R.id.app99:
	
	intent = new Intent(Intent.ACTION_VIEW);
	intent.setData(Uri.parse("market://details?id="+moreapp[8]));
			activity.startActivity(intent);
			dismiss();
break;




case R.id.cancle1:
	/** Hiding the dialog, when the cancel button is pressed **/
	dismiss();
	break;

case R.id.exitbtn1:
	/** Leaving to the home screen when the exit button is pressed **/
	
	 Startapp_add.splshAdd=true;
	// With the splash flag reset just above, the next MenuScreen creation shows the splash ad
	// again; this intent then takes the user to the launcher.
	Intent homeIntent = new Intent(Intent.ACTION_MAIN);
	homeIntent.addCategory(Intent.CATEGORY_HOME);
	homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	activity.startActivity(homeIntent);
	// The host activity is finished after the home intent starts, and dismiss then closes the
	// dialog window that belongs to it.
	activity.finish();
	
	dismiss();
	break;



default:
break;
}
} catch (final ActivityNotFoundException e) {
}
}

/**
 * Builds the store link from this app's package name and finishes the host activity only if the
 * store opened; with no store app nothing happens and the dialog stays.
 */
private void reteapp() 
{
final Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
try
{
activity.startActivity(goToMarket);
activity.finish();
}
catch (final ActivityNotFoundException e)
{

}
}
}
