/*
 * Runs on the main thread for each random pick from MakeMouse, showing a mouse in an empty hole
 * and starting its timeout through BackHandler with arg2 = 0.
 */
package com.syverix.yang;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SetHandler extends Handler{
	
	public SetHandler(Looper mainLooper) {
		super(mainLooper);	
	}

	@Override
	public void handleMessage(Message msg) {
		//实例化BackHandler的Message对象
		Message back_msg = Manage.activitymain.backhandler.obtainMessage();
		//获取当前的ImageButton的索引
		int index = msg.arg1;
		//设置back_msg的属性值
		back_msg.arg1 = msg.arg1;
		back_msg.arg2 = 0;//未被击中过
		back_msg.what = 0;
		// Picks that land on a hole already showing a mouse or just hit are dropped. For example,
		// index 3 while status[3] == 2 changes nothing on that tick.
		if(Manage.status[index] == 0)
		{
			Manage.activitymain.b[index].setImageResource(R.drawable.mouse);
			//设置状态
			Manage.status[index] = 1;
			//发送backMessage
			Manage.activitymain.backhandler.sendMessage(back_msg);
		}
	}	
	
}
