/*
 * Timer loop on its own thread: every update_time ms it adds add_time to passed_time and pings
 * TimeHandler. With 500 ms and 1, the count reaches 100 after about 50 seconds.
 */
package com.syverix.yang;

import android.os.Message;

public class TimeCounter implements Runnable{

	@Override
	public void run() {
		try {
			while(Manage.passed_time < 100)
			{
				Message msg = Manage.activitymain.timeHandler.obtainMessage();
				//暂停
				Thread.sleep(Manage.update_time);
				//增大
				Manage.passed_time += Manage.add_time;
				// passed_time is raised before sending, so the handler already sees the new value;
				// the last message carries 100 and ends the round.
				Manage.activitymain.timeHandler.sendMessage(msg);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
	}

}
