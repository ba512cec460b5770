/*
 * Drives each hole's timeout on the main thread in two steps. A what=0 message from SetHandler or
 * HitHandler starts a BackHole thread for that index. Its later what=1 reply resets the button
 * image and sets the status to 0, adding a point first when arg2 marks a hit.
 */
package com.syverix.yang;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class BackHandler extends Handler{
	BackHole backhole;
	ActivityMain activityMain;
	public BackHandler(Looper mainLooper) {
		super(mainLooper);
	}
	@Override
	public void handleMessage(Message msg) {
		//获取属性值
		int index = msg.arg1;
		int is_hitted = msg.arg2;
		if(msg.what == 0)
		{
			backhole = new BackHole(index,is_hitted);
			Thread t = new Thread(backhole);
			t.start();
		}
		else
		{
			if(is_hitted == 1)
			{
				Manage.score ++;
				Manage.activitymain.score.setText("得分: " + Manage.score);//修改得分
			}
			Manage.activitymain.b[index].setImageResource(R.drawable.ready);
			Manage.status[index] = 0;	
		}
		
	}
	
}
