/*
 * Maps each of the nine button ids to its hole index in order (image1 to 0 through image9 to 8)
 * and reads Manage.status for that index before any message goes to HitHandler.
 */
package com.syverix.yang;

import android.os.Message;
import android.view.View;

/**
 * Sends a hit to HitHandler only when the clicked hole holds a mouse (status 1). Clicks on empty
 * or already hit holes do nothing.
 */
public class MyClickListener implements View.OnClickListener
{
	Manage manage;
	Message msg;
	public void onClick(View v) {
		// A message is taken from the pool on every click but is sent only in the branches whose
		// status check passes.
		msg = Manage.activitymain.hithandler.obtainMessage();
		int viewId = v.getId();
		switch(viewId)
		{
		case R.id.image1:
		{
			// Reading status here on the UI thread matches the handlers, which also run on the
			// main looper, so a click sees the status the last handled message left.
			if(Manage.status[0] == 1)
			{
				//设置Message的属性
				msg.arg1 = 0;
				Manage.activitymain.hithandler.sendMessage(msg);//发送msg
			}
			break;
		}
		case R.id.image2:
		{
			if(Manage.status[1] == 1)
			{
				//设置Message的属性
				msg.arg1 = 1;
				Manage.activitymain.hithandler.sendMessage(msg);//发送msg
			}
			break;
		}
		case R.id.image3:
		{
			if(Manage.status[2] == 1)
			{
				msg.arg1 = 2;
				Manage.activitymain.hithandler.sendMessage(msg);//发送msg
			}
			break;
		}
		case R.id.image4:
		{
			if(Manage.status[3] == 1)
			{
				msg.arg1 = 3;
				Manage.activitymain.hithandler.sendMessage(msg);//发送msg
			}
			break;
		}
		case R.id.image5:
		{
			if(Manage.status[4] == 1)
			{
				msg.arg1 = 4;
				Manage.activitymain.hithandler.sendMessage(msg);//发送msg
			}
			break;
		}
		case R.id.image6:
		{
			if(Manage.status[5] == 1)
			{
				msg.arg1 = 5;
				Manage.activitymain.hithandler.sendMessage(msg);//发送msg
			}
			break;
		}
		case R.id.image7:
		{
			if(Manage.status[6] == 1)
			{
				msg.arg1 = 6;
				Manage.activitymain.hithandler.sendMessage(msg);//发送msg
			}
			break;
		}
		case R.id.image8:
		{
			if(Manage.status[7] == 1)
			{
				msg.arg1 = 7;
				Manage.activitymain.hithandler.sendMessage(msg);//发送msg
			}
			break;
		}
		case R.id.image9:
		{
			if(Manage.status[8] == 1)
			{
				msg.arg1 = 8;
				Manage.activitymain.hithandler.sendMessage(msg);//发送msg
			}
			break;
		}
		
		
		}		
	}
}
