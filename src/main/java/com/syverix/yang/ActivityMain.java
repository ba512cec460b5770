/*
 * Runs the nine-hole mouse game screen. onCreate wires all buttons to one click listener, creates
 * four handlers on the main looper, and starts a spawning thread and a timer thread. Those threads
 * post messages to the handlers, which change button images, hole status and score through the
 * static Manage fields. So Manage.activitymain must point at this activity before either thread
 * starts. The back key offers to quit and shows the current score.
 */
package com.syverix.yang;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.adview.AdViewInterface;
import com.adview.AdViewLayout;

public class ActivityMain extends Activity implements AdViewInterface{
	//声明数据库类
	DBHelper helper;
	//声明写数据库
	SQLiteDatabase dbwrite;
	SQLiteDatabase dbread;
	//声明配置常量的类
	Manage manage;
	//声明按钮类
	ImageButton b[];
	//声明资源类、
	MediaPlayer beat,back;
	//声明监听类
	MyClickListener listener;
	//声明创建老鼠的线程
	Thread make_thread;
	//声明TimeHandler类的变量
	TimeHandler timeHandler;
	//SetHandler
	SetHandler sethandler;
	//HitHandler
	HitHandler hithandler;
	//BackHandler
	BackHandler backhandler;
	//进度条类
	ProgressBar progressbar;
	//显示得分的组件
	TextView score;
	//计时线程
	Thread count_thread;
	static final int START = 12345;
	static final int EXIT = 12346;
	
	
	@Override
	protected void onPause() {
		// Manage.ok is cleared whenever the screen leaves the foreground; TimeHandler also sets it
		// after the first timer tick.
		Manage.ok = false;
		super.onPause();
	}
	@Override
	protected void onStop() {
		Manage.ok = false;
		super.onStop();
	}
	@Override
	protected void onRestart() {
		Manage.ok = true;
		super.onRestart();
	}
	/**
	 * 退出程序	
	 */
	@Override
	protected void onDestroy() {
		// Clearing make_mouse ends MakeMouse's loop once its current sleep finishes.
		Manage.make_mouse = false;
		Manage.score = 0;
		// Sounds and database are set up only with the ad container, and are released with it.
		if(helper != null)
		{
			back.release();
			beat.release();
			helper.close();
		}
		super.onDestroy();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//设置当前layout
		setContentView(R.layout.main);
		// Everything below, including both game threads, runs only when the layout has the ad
		// container.
		LinearLayout layout = (LinearLayout) findViewById(R.id.adLayout); // adlayout is ID
        if (layout != null) 
        {
        	//////手机广告//////
			AdViewLayout adViewLayout = new AdViewLayout(this,"YOUR_ADVIEW_SDK_KEY");  
			adViewLayout.setAdViewInterface(ActivityMain.this);
			layout.addView(adViewLayout); 
			layout.invalidate();
			//启动声音	
			back = MediaPlayer.create(ActivityMain.this, R.raw.back);
			back.start();
			//实例化打击声音资源
			beat = MediaPlayer.create(this, R.raw.beat);
			//实例化Handler
			sethandler = new SetHandler(this.getMainLooper());
			hithandler = new HitHandler(this.getMainLooper());
			backhandler = new BackHandler(this.getMainLooper());
			timeHandler = new TimeHandler(this.getMainLooper());
			//实例化监听器
			listener = new MyClickListener();
			//实例化Manage
			manage = new Manage(this);
			//实例化数据库	
			helper = new DBHelper(this,"ddsa1.db",null,2);
			// TimeHandler uses dbwrite to add the starting zero-score row; the end-of-game record
			// check goes through WelcomActivity's database instead.
			dbwrite = helper.getWritableDatabase();
			dbread = helper.getReadableDatabase();
			//实例化得分组件
			score = (TextView)findViewById(R.id.score);
			score.setText("得分: " + Manage.score);
			//实例化progressbar
			progressbar = (ProgressBar)findViewById(R.id.time_progressBar);
			//实例化9个按钮
			b = new ImageButton[9];
			// Index i holds image(i+1), for example b[4] is image5; MyClickListener and the
			// handlers use the same 0–8 order.
			b[0] = (ImageButton)findViewById(R.id.image1);
			b[1] = (ImageButton)findViewById(R.id.image2);
			b[2] = (ImageButton)findViewById(R.id.image3);
			b[3] = (ImageButton)findViewById(R.id.image4);
			b[4] = (ImageButton)findViewById(R.id.image5);
			b[5] = (ImageButton)findViewById(R.id.image6);
			b[6] = (ImageButton)findViewById(R.id.image7);
			b[7] = (ImageButton)findViewById(R.id.image8);
			b[8] = (ImageButton)findViewById(R.id.image9);
			//注册监听器
			for(int i = 0;i < 9;i++)
			{
				b[i].setOnClickListener(listener);
			}	
			//设置初始值
			//创建线程
			MakeMouse makemouse = new MakeMouse();
			make_thread = new Thread(makemouse);
			// make_mouse, score and passed_time are static and keep the last game's values
			// (onDestroy clears make_mouse, TimeCounter leaves passed_time at 100). They are reset
			// before the threads start, otherwise both loops would exit at once.
			Manage.make_mouse = true;
			Manage.score = 0;
			score.setText("得分: " +Manage.score);
			Manage.passed_time = 0;//初始设为0
			progressbar.setProgress(Manage.passed_time);
			TimeCounter timecounter = new TimeCounter();
			count_thread = new Thread(timecounter);
			
			
			// Spawning and timing start together, so a round lasts as long as TimeCounter's 100
			// ticks.
			make_thread.start();
			count_thread.start();
        }
	}
	
	//退出进程
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns true only for the back key, so the dialog replaces the default close; other keys
		// return false and are not passed to super.
		boolean bln = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder builder;
			builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.mouse);
			builder.setTitle("你的分数为： " + Manage.score + "。加油哦！");
			builder.setMessage("是否退出老鼠爱大米？");
			builder.setNegativeButton("取消",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {}
					});
			builder.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							// Confirming kills the whole process rather than finishing the
							// activity, so onDestroy's release steps do not run.
							android.os.Process.killProcess(android.os.Process.myPid());
							System.exit(0);
						}
					});
			builder.show();
			bln = true;
		}
		
		return bln;
	}
	public void onClickAd() {
		
	}
	public void onDisplayAd() {
		
	}

}
