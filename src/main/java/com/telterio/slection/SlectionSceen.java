/*
 * Shows four theme thumbnails in a grid and opens the preview for the tapped one. The tapped grid
 * position goes into the static possition field, which PrivewImage reads in its onCreate, so it
 * must be set before the preview is started. Shortly after creation a delayed task may open a
 * cross-promotion screen. That depends on the shared MenuScreen.adshow flag and on whether a given
 * package is installed.
 */
package com.telterio.slection;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.appphobia.cros.Crosspromation;
import com.example.ziplocker.MenuScreen;
import com.example.ziplocker.Startapp_add;
import com.pridenor.ziplockscreen.R;

import java.util.ArrayList;

public class SlectionSceen extends Activity {
	/**
	 * Static so the preview activity can read it; positions 0 to 3 follow the order of s1 to s4
	 * below and the theme order in PrivewImage.
	 */
	public static int possition=0;
	GridView gridView;
	ArrayList<Item> gridArray = new ArrayList<Item>();
	CustomGridViewAdapter customGridAdapter;
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slectionscreen);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
			try{
				ActionBar actionBar = getActionBar();
				actionBar.hide();
			}catch (Exception e) {
			;}
		}
		Startapp_add.startapp_relativelayout(this, true);
		Startapp_add.startapp_relativelayout(this, false);
		Bitmap r1=BitmapFactory.decodeResource(this.getResources(), R.drawable.s1);
		Bitmap r2=BitmapFactory.decodeResource(this.getResources(), R.drawable.s2);
		Bitmap r3=BitmapFactory.decodeResource(this.getResources(), R.drawable.s3);
		Bitmap r4=BitmapFactory.decodeResource(this.getResources(), R.drawable.s4);
		// Captions are empty; only the insertion order matters, since it fixes the grid position
		// of each theme.
		gridArray.add(new Item(r1, ""));
		gridArray.add(new Item(r2, ""));
		gridArray.add(new Item(r3, ""));
		gridArray.add(new Item(r4, ""));
		gridView = (GridView) findViewById(R.id.gridView1);
		customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid,gridArray);
		gridView.setAdapter(customGridAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,int position, long id) {
				// Must be assigned before startActivity, because PrivewImage copies it in
				// onCreate.
				possition=position;
				Startapp_add.fuladd(SlectionSceen.this);
				Intent intent=new Intent(SlectionSceen.this, PrivewImage.class);
				startActivity(intent);
			}
		});
		Handler handler = new Handler();
		// Runs 200 ms later on this thread's looper. Clearing adshow before starting the screen
		// makes later runs of this check skip it unless the flag is set true again.
		handler.postDelayed(new Runnable() {
			public void run() {
				if(MenuScreen.adshow && !isPackageInstalled("com.nevways.applock",getApplicationContext())){
					MenuScreen.adshow = false;
					Intent i= new Intent(SlectionSceen.this,Crosspromation.class);
					startActivity(i);
				}
			}
		}, 200);
	}

	/**
	 * Returns true when getPackageInfo finds the package and false on NameNotFoundException; any
	 * other exception propagates.
	 */
	private boolean isPackageInstalled(String packagename, Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return false;
	}

	@Override
	public void onBackPressed() {
		// Back opens the menu without calling super or finish, so this activity stays on the
		// stack.
		Intent intent=new Intent(this, MenuScreen.class);
		startActivity(intent);			
	}
}
