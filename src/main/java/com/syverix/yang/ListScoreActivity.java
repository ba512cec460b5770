/*
 * Shows the leaderboard: a header row, then at most the three highest scores from the winner
 * table, each labeled with its rank. The back key asks before finishing this screen.
 */
package com.syverix.yang;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.adview.AdViewInterface;
import com.adview.AdViewLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class ListScoreActivity extends ListActivity implements AdViewInterface {
	Manage manage;
	String s;
	String n;
	Button b;
	TextView t[];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_score);  
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.adLayout); // adlayout is ID
        if (layout != null) 
        {
        	//////手机广告//////
			AdViewLayout adViewLayout = new AdViewLayout(this,"YOUR_ADVIEW_SDK_KEY");  
			adViewLayout.setAdViewInterface(ListScoreActivity.this);
			layout.addView(adViewLayout); 
			layout.invalidate();
	        //主菜单数据库
			Cursor cursor = Manage.welcomActivity.dbread.query("winner", null, null, null, null,null,"score desc");//select * from winner order by score desc
			int rank = 0;
			
			ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String,String>>();
			// The header map has only a score entry, so its name cell stays empty; map2 to map4
			// hold ranks one to three.
			HashMap<String, String> map1 = new HashMap<String, String>();
			HashMap<String, String> map2 = new HashMap<String, String>();
			HashMap<String, String> map3 = new HashMap<String, String>();
			HashMap<String, String> map4 = new HashMap<String, String>();
			
			map1.put("score", "得分");
			
			list.add(map1);//先添加表头
			
			while(true)
			{
				// With no rows the loop ends at once and setListAdapter is never called.
				if (!cursor.moveToNext())
				{
					break;
				}
				s = cursor.getString(cursor.getColumnIndex("score"));
				// rank counts the rows read so far. For stored scores 9, 4, 4, 0 the labels go to
				// 9, 4 and 4, and the 0 is never read; equal scores take separate ranks.
				switch(rank)		
				{
				case 0:
				{
					map2.put("name", "冠军:");
					map2.put("score", s);
					list.add(map2);
					break;
				}
				case 1:
				{
					map3.put("name", "亚军:");
					map3.put("score", s);
					list.add(map3);
					break;
				}
				case 2:
				{
					map4.put("name", "季军:");
					map4.put("score", s);
					list.add(map4);
					break;
				}
				
				
				}
				//实例化适配器
				SimpleAdapter listAdapter = new SimpleAdapter(this, list, R.layout.value,new String[] { "name", "score" }, new int[] {R.id.name, R.id.score });
				//设置列表适配器
				setListAdapter(listAdapter);  	
				rank++;
				// Stops after three rows, so the cursor is closed with the remaining rows unread.
				if (rank == 3)//冠亚季 			
				{
					break;
				}
			}
			cursor.close();//记得关闭
        }
	}
	//退出进程
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bln = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder builder;
			builder = new AlertDialog.Builder(this);
			builder.setIcon(R.drawable.mouse);
			builder.setTitle("退出");
			builder.setMessage("是否返回？");
			builder.setNegativeButton("取消",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {}
					});
			builder.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							finish();//返回欢迎界面
						}
					});
			builder.show();
			bln = true;
		}
		
		return bln;
	}
	public void onClickAd() {
		
	}
	public void onDisplayAd() {
		
	}
}
