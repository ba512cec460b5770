package com.syverix.yang;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Launcher screen: opens the score database that the game and the score list share, and leads to
 * the game, the high-score list or out.
 */
public class WelcomActivity extends Activity implements View.OnClickListener{
	//声明数据库类
	DBHelper helper;
	//声明写数据库
	SQLiteDatabase dbwrite;
	SQLiteDatabase dbread;
	//声明配置常量的类
	Manage manage;
	//声明按钮类
	Button b[];
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//设置当前layout
		setContentView(R.layout.welcom);
		//实例化Manage
		manage = new Manage(this);
		//实例化数据库
		helper = new DBHelper(this,"ddsa1.db",null,2);
		// Both handles come from one helper and one file. GameTest inserts and queries scores
		// through them.
		dbwrite = helper.getWritableDatabase();
		dbread = helper.getReadableDatabase();
		//实例化3个按钮并注册监听器
		b = new Button[3];
		// The array order does not matter to onClick, which switches on view ids. An id other than
		// i1 to i3 does nothing.
		b[0] = (Button)findViewById(R.id.i1);
		b[1] = (Button)findViewById(R.id.i2);
		b[2] = (Button)findViewById(R.id.i3);
		for(int i = 0;i < 3;i++)
		{
			b[i].setOnClickListener(this);
		}
	}
	
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.i1://开始游戏
			startActivity(new Intent(this, ActivityMain.class));
			break;
		case R.id.i2://高分榜
			startActivity(new Intent(this, ListScoreActivity.class));
			break;
		case R.id.i3://退出
			// Closes only this screen. The database handles are not closed here.
			finish();
			break;
		}
	}
}
