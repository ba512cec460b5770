package com.syverix.yang;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows the hit image, plays the beat sound and queues a reset with arg2 = 1 so the hit scores.
 */
public class HitHandler extends Handler{
	public HitHandler(Looper mainLooper) {
		super(mainLooper);
	}

	@Override
	public void handleMessage(Message msg) {
		//先实例化BackHandler的Message对象
		Message back_msg = Manage.activitymain.backhandler.obtainMessage();
		//获取当前的ImageButton的索引
		int index = msg.arg1;
		//设置back_msg的属性值
		back_msg.arg1 = msg.arg1;
		// Marks the hit so BackHandler adds a point when the wait ends.
		back_msg.arg2 = 1;
		back_msg.what = 0;
		
		// Status 2 takes the mouse out of play until BackHandler frees the hole.
		Manage.status[index] = 2;
		//修改当前的对象
		Manage.activitymain.b[index].setImageResource(R.drawable.hitted);//修改图片
		// A single MediaPlayer is reused for every hit.
		Manage.activitymain.beat.start();//开始播放声音
		Manage.activitymain.backhandler.sendMessage(back_msg);//发送给backHandler
		
	}
	
}
