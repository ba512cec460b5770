/*
 * Spawning loop on its own thread: while Manage.make_mouse is true it sends SetHandler a random
 * hole index 0–8 every make_time ms, about three picks a second at 300 ms. SetHandler decides
 * whether a pick shows a mouse.
 */
package com.syverix.yang;

import android.os.Message;

import java.util.Random;

public class MakeMouse implements Runnable{
	@Override
	public void run() {
		//实例化Random
		Random ran = new Random();
		int temp;
		while(Manage.make_mouse)
		{
			//实例化message
			Message msg1 = Manage.activitymain.sethandler.obtainMessage();
			//生成0到8的随机整数
			temp = ran.nextInt(9);
			msg1.arg1 = temp;//设置属性
			Manage.activitymain.sethandler.sendMessage(msg1);
			try {
				Thread.sleep(Manage.make_time);//暂停make_time毫秒
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	
}
