/*
 * Shows one member's record for editing: it reads the member id from the launching intent, loads
 * the member through MemberService and fills the gender spinner and text fields from it. Update
 * rebuilds a Member from the fields under the same id and saves it, delete removes the record by
 * id, and submit leaves without changes; each of these then starts VipManager and finishes this
 * activity. The id string and the service instance, both set in onCreate, are shared by the click
 * listeners.
 */
package com.ibm.gui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.ibm.domain.Member;
import com.ibm.service.MemberService;

/**
 * 根据会员id显示主界面和实现相应按钮的方法
 */

public class VipDetail extends Activity {

	private EditText editvipname;// 会员姓名。
	private EditText editvipphone;// 会员电话。
	private EditText editvipemail;// 会员email。
	private EditText editvipaddress;// 会员地址。
	private EditText editvipmemo;// 会员备注。
	/**
	 * Kept as the string from the intent; the update handler parses it with Integer.parseInt, so
	 * it must hold a decimal integer or the update throws NumberFormatException.
	 */
	private String memid;// 会员ID
	private Spinner genderSpinner;// 会员性别选择
	private ArrayAdapter<String> genderAdapter;// 会员性别选择
	/**
	 * Order fixes the spinner indexes: onCreate selects index 0 for the first entry and index 1
	 * for everything else.
	 */
	private static final String gender[] = { "男", "女" };// 性别选项

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vipdetail);// 关联vipdetail.xml页面
		genderAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, gender);// 类型显示
		genderAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);// 下拉显示
		
		// VipListAct puts the clicked row's memid here as a string.
		memid=this.getIntent().getStringExtra("memid");// 会员ID，获取上文传递过来的数据
		genderSpinner = (Spinner) findViewById(R.id.editvipgender);
		genderSpinner.setAdapter(genderAdapter);// 性别选择
		genderSpinner.setVisibility(View.VISIBLE);// 使性别选择可见
		
		//根据数据库查询
		MemberService memberService=new MemberService(this);
		Log.i("debug", memid);
		Member member=memberService.getMemberById(memid);//通过会员ID显示相应会员信息
		Log.i("debug", member.toString());
		// Any gender value other than the first option, such as an empty one, selects index 1.
		if (member.getGender().equals("男")) {// 对性别进行判断
			genderSpinner.setSelection(0);//性别为男
		} else {
			genderSpinner.setSelection(1);//否则是女
		}
		
		editvipname = (EditText) findViewById(R.id.editvipname);
		editvipname.setText(member.getName());
		editvipphone = (EditText) findViewById(R.id.editvipphone);
		editvipphone.setText(member.getPhone());
		editvipemail = (EditText) findViewById(R.id.editvipemail);
		editvipemail.setText(member.getEmail());
		editvipaddress = (EditText) findViewById(R.id.editvipaddress);
		editvipaddress.setText(member.getAddress());
		editvipmemo = (EditText) findViewById(R.id.editvipmemo);
		editvipmemo.setText(member.getMemo());
		
		Button updatevipbtn = (Button) findViewById(R.id.updatevip);// 修改会员
		Button deletevipbtn = (Button) findViewById(R.id.deletevip);// 删除会员
		Button submitvipbtn = (Button) findViewById(R.id.submitvip);// 取消修改，回到会员管理页面
		ImageButton vipbackbtn = (ImageButton) findViewById(R.id.vipback);// 后退
		submitvipbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 用intent启动另一个Activity
				Intent intent = new Intent(VipDetail.this, VipManager.class);// 会员管理页面
				// 启动
				VipDetail.this.startActivity(intent);
				// 销毁当前的Activity
				VipDetail.this.finish();
			}
		});
		vipbackbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		
		// 删除会员
		deletevipbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the id read in onCreate, not the edited fields, so deleting ignores unsaved
				// changes.
				memberService.delete(memid);
				Toast.makeText(VipDetail.this, "删除会员成功", Toast.LENGTH_SHORT)
						.show();// 显示删除成功！
				// 用intent启动另一个Activity
				Intent intent = new Intent(VipDetail.this, VipManager.class);// 会员管理页面
				// 启动
				VipDetail.this.startActivity(intent);
				// 销毁当前的Activity
				VipDetail.this.finish();
			}
		});
		// 更新会员
		updatevipbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 获得界面中输入的会员信息
				String name = editvipname.getText().toString().trim();
				// This local gender is the selected string and shadows the static array inside the
				// handler.
				String gender = genderSpinner.getSelectedItem().toString();
				String phone = editvipphone.getText().toString().trim();
				String email = editvipemail.getText().toString().trim();
				String address = editvipaddress.getText().toString().trim();
				String memo=editvipmemo.getText().toString().trim();
								
				// Only the name is required; the other fields may be empty after trimming, e.g. a
				// phone of only spaces is saved as an empty string.
				if (name.equals("")) {// 为空给出提示
					Toast.makeText(VipDetail.this, "姓名不能为空", Toast.LENGTH_SHORT)
							.show();
					// Returning here skips the navigation below, so the edit form and its values
					// stay on screen.
					return;// 留在本页修改姓名
				} else {
					// 创建会员
					Member mem=new Member(Integer.parseInt(memid),name, gender, phone,
							email, address, memo);
					//修改
					memberService.update(mem);
					Toast.makeText(VipDetail.this, "修改会员成功", Toast.LENGTH_SHORT)
							.show();// 显示修改成功！

				}

				// 用intent启动另一个Activity
				Intent intent = new Intent(VipDetail.this, VipManager.class);// 会员管理页面
				// 启动
				VipDetail.this.startActivity(intent);
				// 销毁当前的Activity
				VipDetail.this.finish();
			}
		});
	}
}
