/*
 * Lists the members whose data MemberService returns for the name passed in the intent, and opens
 * VipDetail for a tapped row. onCreate overlays an ad banner, converts each Member into a HashMap
 * keyed by field name, and binds those maps to the vipitem layout through a SimpleAdapter. The
 * click listener reads the memid entry back from the clicked map, so that key ties the list to the
 * detail screen.
 */
package com.ibm.gui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.ibm.domain.Member;
import com.ibm.service.MemberService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.youmi.android.AdView;

/**
 * 查询会员信息并且实现会员详情点击
 * 首先进行查询操作
 * 然后创建adapter，把list数据填充进去
 * 最后为ListView设置一个setOnItemClickListener
 * 
 */

public class VipListAct extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viplist);
		
		AdView adView = new AdView(this);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// The banner spans the width and sits at the bottom right, stacked with the viplist
		// layout, since addContentView adds it beside the existing content rather than inside it.
		params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		addContentView(adView, params);
		
		MemberService memberService=new MemberService(this);
		// VipManager sends the trimmed query text here, or an empty string when the user typed %.
		String vipname = this.getIntent().getStringExtra("vipname");// 上一页面传过来的会员姓名，根据姓名查询
		
		//根据数据库查询
		Log.i("debug", vipname);
		
		
			//根据会员的名字查询设置在对应的listview界面中
			ListView listViewVips=(ListView) findViewById(R.id.ListView_vipresult);
			//从数据库查询数据list<Member>
			List<Member> mems=memberService.getAllData(vipname);
			// Each key must appear in the from array given to the SimpleAdapter below, whose
			// position i binds to view id i; for example memid goes to vipmemid.
			List<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
         for(Member mem:mems){
		 HashMap<String, Object> item = new HashMap<String, Object>();
		 // Stored as whatever getMemid returns; the click handler turns it back into a string with
		 // toString.
		 item.put("memid", mem.getMemid());
		 item.put("name", mem.getName());
		 item.put("gender", mem.getGender());
		 item.put("phone", mem.getPhone());
		 item.put("email", mem.getEmail());
		 item.put("address", mem.getAddress());
		 item.put("memo", mem.getMemo());
		 Log.i("debug", item.toString());
		 data.add(item);// 放进列表
		} 
		// 创建一个SimpleAdapter， 用来连接列表项对象和相应的UI组件对象
		SimpleAdapter adapter = new SimpleAdapter(this, // 当前的Activity
				data, // 列表项的数据
				R.layout.vipitem, // 列表项对应的UI模板
				new String[] {"memid", "name", "gender","phone","email","address","memo"}, // HashMap中对应的字段名
				new int[] { R.id.vipmemid, R.id.vipname,R.id.vipgender,R.id.vipphone,R.id.vipemail,R.id.vipaddress,R.id.vipmemo }); // vipitem模板中对应的UI组件
		// 为ListView指定界面内容提供者
		listViewVips.setAdapter(adapter);
		// 为ListView添加事件监听器，当单击某个列表项时响应
		listViewVips.setOnItemClickListener(new ItemClickListener());
		
	}
	/**
	 * ListView列表项被单击时触发的事件监听器
	 * 该事件监听器的目的是：  
	 *   当某个列表项被单击时，启动会员详情Activity
	 * 
	 *
	 */
	private final class ItemClickListener implements
			android.widget.AdapterView.OnItemClickListener
	{
		// 当列表项被单击时触发的
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id)
		{
			// 获取已单击的列表项数据，用item引用这个对象
			HashMap<String, Object> item = (HashMap<String, Object>) parent
					.getItemAtPosition(position);
			// 创建一个意图对象，将会封装一个显示Activity的消息
			Intent intent = new Intent(VipListAct.this,//当前，查询完跳转到会员详情
					VipDetail.class);//会员详情
			// 将会员ID放置在Intent对象中，便于会员详情的查询
			
			intent.putExtra("memid", item.get("memid").toString());
			//将带参数的intent发起给系统，启动会员详情
			VipListAct.this.startActivity(intent);
		}
	}
}
