/*
 * Waits out a hole's display time on its own thread, then posts what=1 with the same index and hit
 * flag back to BackHandler. With the default Manage values the wait is 500 ms for a hit mouse and
 * 2000 ms otherwise.
 */
package com.syverix.yang;

import android.os.Message;

public class BackHole implements Runnable{
	int index;
	int is_hitted;//是否被击中过
	public BackHole(int index,int is_hitted) {
		this.index = index;
		this.is_hitted = is_hitted;
	}
	@Override
	public void run() {
		Message msg = Manage.activitymain.backhandler.obtainMessage();
		try {
			if(is_hitted == 1)Thread.sleep(Manage.confused_time);//被击中后停留时间较短
			else Thread.sleep(Manage.stay_time);
			msg.arg1 = index;
			msg.arg2 = is_hitted;
			msg.what = 1;
			Manage.activitymain.backhandler.sendMessage(msg);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
}
