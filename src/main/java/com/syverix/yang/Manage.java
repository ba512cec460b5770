/*
 * Static state shared by the activities, handlers and worker threads: timings in milliseconds, the
 * score, timer progress, per-hole status and activity references. Each constructor stores its
 * argument in the matching static field, so constructing one with the game activity is what lets
 * the handlers reach its views.
 */
package com.syverix.yang;

public class Manage
{
	static int stay_time = 2000;
	static int make_time = 300;
	static int confused_time = 500;
	static int score = 0;
	static int passed_time = 0;
	static int add_time = 1;
	static int update_time = 500;
	static boolean ok = false;
	private static final int VERSION = 1;
	static boolean DB_flag = true;
	static MakeMouse makemouse;
	static WelcomActivity welcomActivity = new WelcomActivity();
	static ActivityMain activitymain = new ActivityMain();
	static boolean make_mouse = true;
	/**
	 * Per hole: 0 empty, 1 showing a mouse that can be hit, 2 hit and waiting to be freed.
	 */
	static int status[] = new int[9];
	public Manage(WelcomActivity welcomActivity) {
		this.welcomActivity = welcomActivity;
	}
	Manage(ActivityMain activitymain)
	{
		this.activitymain = activitymain;
	}
	Manage(MakeMouse makemouse)
	{
		this.makemouse = makemouse;
	}

}
