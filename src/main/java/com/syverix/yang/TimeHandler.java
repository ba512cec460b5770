/*
 * Runs on the main thread for each timer tick and moves the progress bar to passed_time. Once
 * passed_time reaches 100, it stops spawning and compares the score with the three best stored
 * scores. It then shows a quit dialog, inserting the score as a new row only when it beats one of
 * them.
 */
package com.syverix.yang;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TimeHandler extends Handler{
	ActivityMain activityMain;
	Manage manage;
	Intent t;
	public TimeHandler(Looper mainLooper) {
		super(mainLooper);
	}
	@Override
	public void handleMessage(Message msg) {
		//修改当前的进度条的Progress
		Manage.activitymain.progressbar.setProgress(Manage.passed_time);
		//向数据库中加入新纪录
		if(Manage.DB_flag)
		{
			// DB_flag is static and starts true, so only the first tick in the process adds a
			// zero-score row; later rounds skip it.
			ContentValues values = new ContentValues();
			values.put("score", 0);
			Manage.activitymain.dbwrite.insert("winner", null, values);
			Manage.DB_flag = false;
			Manage.ok = true;
		}
		if(Manage.passed_time >= 100)//结束
		{	
			// Spawning stops here, but mice already showing still time out through their BackHole
			// threads.
			Manage.make_mouse = false;//停止创建老鼠
			//主菜单数据库
			Cursor cursor = Manage.welcomActivity.dbread.query("winner", null, null, null, null,null,"score desc");//select * from winner order by score desc
			int counter = 0;
			// Only the first three rows by descending score are checked. For stored 10, 5, 0 and a
			// score of 7, row one fails and row two passes, so the score is inserted. An equal
			// score does not count as beating a row.
			while(cursor.moveToNext() && counter != 3)
			{
				if(Manage.score > cursor.getInt(cursor.getColumnIndex("score")))//分数比记录的高,更新记录
				{
					cursor.close();
					ContentValues values = new ContentValues();
					values.put("score", Manage.score);
					Manage.welcomActivity.dbwrite.insert("winner", null, values);
					AlertDialog.Builder builder;
					builder = new AlertDialog.Builder(Manage.activitymain);
					builder.setIcon(R.drawable.mouse);
					builder.setTitle("你的分数为： " + Manage.score + "。已经刷新记录了。你真棒！！！");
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
									android.os.Process.killProcess(android.os.Process.myPid());
									System.exit(0);
								}
							});
					builder.show();
					break;
				}
				counter++;
			}
			// Only the record branch closes the cursor, so an open one means no record was set.
			if(!cursor.isClosed())
			{
				cursor.close();
				AlertDialog.Builder builder;
				builder = new AlertDialog.Builder(Manage.activitymain);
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
								android.os.Process.killProcess(android.os.Process.myPid());
								System.exit(0);
							}
						});
				builder.show();
				
			}
		}
		
	}
	
}
