/*
 * Static helpers for StartApp ads shared by the activities: a banner laid over an activity's
 * content, a splash shown once until splshAdd is set again, and a full-screen ad shown as soon as
 * it loads. startAppAd is replaced on every Splashadd or fuladd call.
 */
package com.example.ziplocker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.pridenor.ziplockscreen.R;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.splash.SplashConfig;

public class Startapp_add {
	public static long lastTime;
	public static StartAppAd startAppAd;
	public static boolean splshAdd=true;
	
/**
 * possition true pins the banner to the bottom, false to the top; the banner sits in a new
 * RelativeLayout added over the existing content, with one parameters object used for both.
 */
public static void startapp_relativelayout(Activity activity,boolean possition)
{
	RelativeLayout relativelayout=new RelativeLayout(activity);
	Banner startAppBanner = new Banner(activity); 
	RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
	bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
	if(possition)
		bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			else
				bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	
	
	relativelayout.addView(startAppBanner, bannerParameters);
	activity.addContentView(relativelayout,bannerParameters);

	
	
}
	public static void Splashadd(Activity act,Bundle s) 
	{
		StartAppSDK.init(act, "YOUR_DEVELOPER_ID",
				"YOUR_APP_ID", true);
		startAppAd = new StartAppAd(act);
		
		// The flag clears before the splash is shown, so later calls in the same process skip it
		// until Onbackpress_Add's exit sets it back to true.
		if(splshAdd )
		{
			splshAdd=false;
			StartAppAd.showSplash(act, s,
					new SplashConfig()
							.setTheme(SplashConfig.Theme.GLOOMY).setLogo(R.drawable.icon).setAppName(act.getString(R.string.app_name)));
		}

	}
	
	
	public static void fuladd(final Activity act)
	{
		
		 startAppAd = new StartAppAd(act);
	        // The ad is shown from the load callback, so it appears only after loading succeeds; a
	        // failed load shows nothing.
	        startAppAd.loadAd(new AdEventListener()
	        {
	            @Override
	            public void onReceiveAd(Ad arg0) 
	            {
	                startAppAd.showAd();
	                
	            }
	            @Override
	            public void onFailedToReceiveAd(Ad arg0)
	            {
	            }
	            
	            
	        });
	}
	
	

}
