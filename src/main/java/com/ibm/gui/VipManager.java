/*
 * Runs the member management screen, which switches between a search form and an add form. Search
 * validates the name field and starts VipListAct with it as the vipname extra; add validates the
 * name, builds a Member from the form and the gender spinner, saves it through MemberService and
 * clears the text fields. The two radio buttons toggle which form's layout is visible, and an ad
 * banner is overlaid at the bottom of the screen.
 */
package com.ibm.gui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.ibm.domain.Member;
import com.ibm.service.MemberService;

import net.youmi.android.AdView;

public class VipManager extends Activity {

	private Spinner genderSpinner;// 会员性别选择
	private ArrayAdapter<String> genderAdapter;// 会员性别选择
	/**
	 * Entries are shown in this order and the chosen entry's text is what gets saved as the
	 * member's gender.
	 */
	private static final String gender[] = { "男", "女" };// 性别选项

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vip);// 关联vip.xml页面

		AdView adView = new AdView(this);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		addContentView(adView, params);
		genderAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, gender);// 类型显示
		genderAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);// 下拉显示
		genderSpinner = (Spinner) findViewById(R.id.addvipgender);
		genderSpinner.setAdapter(genderAdapter);
		// The selection listener keeps no state; the add handler reads getSelectedItem directly
		// when it runs.
		genderSpinner.setOnItemSelectedListener(m_SpinnerListener);// 性别选择
		genderSpinner.setVisibility(View.VISIBLE);// 使性别选择可见

		// 根据数据库查询
		final MemberService memberService = new MemberService(this);
		final RadioButton selectvipradio = (RadioButton) findViewById(R.id.radiobuttonvipmanagement_selectvip);// 查询会员
		final RadioButton addvipradio = (RadioButton) findViewById(R.id.radiobuttonvipmanagerment_insertvip);// 增加会员
		final EditText vipnamequery = (EditText) findViewById(R.id.vipnamequery);// 会员查询
		final EditText addvipname = (EditText) findViewById(R.id.addvipname);// 添加会员姓名
		final EditText addvipphone = (EditText) findViewById(R.id.addvipphone);// 添加会员电话
		final EditText addvipemail = (EditText) findViewById(R.id.addvipemail);// 添加会员邮箱
		final EditText addvipaddress = (EditText) findViewById(R.id.addvipaddress);// 添加会员地址
		final EditText addvipmemo = (EditText) findViewById(R.id.addvipmemo);// 添加备注等others
		final LinearLayout addlinearlayout = (LinearLayout) findViewById(R.id.vipmanagement_addviplinearlayout);// 添加会员的layout可见
		final LinearLayout selectlinearlayout = (LinearLayout) findViewById(R.id.vipmanagement_selecttulinearlayout);// 选择会员的layout可见
		Button query = (Button) findViewById(R.id.query);// 查询 即搜索功能
		Button queryresert = (Button) findViewById(R.id.queryresert);// 重置
		Button addvipbtn = (Button) findViewById(R.id.buttonvipmanagement_insertvip);// 增加会员
		ImageButton vipbackbtn = (ImageButton) findViewById(R.id.vipback);// 后退
		query.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 判断用户会员输入
				if (vipnamequery.getText().toString().trim().equals("")) {
					Toast.makeText(VipManager.this, "会员姓名不能为空！",
							Toast.LENGTH_LONG).show();
				} else {
					// 跳转到一个新的页面，会员显示界面
					Intent intent = new Intent(VipManager.this,
							VipListAct.class);// viplist
					// 会员姓名传到viplist Activity，输入%时传空字符串
					if (vipnamequery.getText().toString().trim().equals("%")) {
						intent.putExtra("vipname", "");// 会员显示页面
					} else {
						intent.putExtra("vipname", vipnamequery.getText()
								.toString().trim());// 会员显示页面
					}
					// This activity is not finished, so returning from the list comes back to the
					// search form with its text intact.
					VipManager.this.startActivity(intent);
				}
			}
		});
		queryresert.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vipnamequery.setText("");// 重置会员姓名
			}
		});

		vipbackbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		// 选择查询会员
		selectvipradio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The two radio handlers pass the same pair of values in swapped order, one to
				// each layout.
				addlinearlayout.setVisibility(-1);// 不可见
				selectlinearlayout.setVisibility(1);// 可见--》查询会员
			}
		});
		// 选择增加会员
		addvipradio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addlinearlayout.setVisibility(1);// 可见
				selectlinearlayout.setVisibility(-1);// 不可见--》增加会员
			}
		});
		// 增加会员
		addvipbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 获得界面中输入的会员信息
				String name = addvipname.getText().toString().trim();
				// Inside this handler gender is the selected spinner text and shadows the static
				// array.
				String gender = genderSpinner.getSelectedItem().toString();
				String phone = addvipphone.getText().toString().trim();
				String email = addvipemail.getText().toString().trim();
				String address = addvipaddress.getText().toString().trim();
				String memo = addvipmemo.getText().toString().trim();

				// Only the name is checked; an empty name leaves every field as typed.
				if (name.equals("")) {// 为空给出提示
					Toast.makeText(VipManager.this, "姓名不能为空", Toast.LENGTH_SHORT)
							.show();
				} else {
					// 创建会员
					Member mem = new Member(name, gender, phone, email, address,
							memo);
					// The Member is built without an id here, unlike the update in VipDetail.
					memberService.save(mem);// 保存会员信息
					Toast.makeText(VipManager.this, "增加会员成功", Toast.LENGTH_SHORT)
							.show();// 显示增加成功！
					// Only the text fields are reset; the gender spinner keeps its last selection
					// for the next entry.
					addvipname.setText("");// 重置增加会员的信息
					addvipphone.setText("");
					addvipemail.setText("");
					addvipaddress.setText("");
					addvipmemo.setText("");
				}

			}
		});

	}

	// 设置一个OnItemSelectedListener
	private AdapterView.OnItemSelectedListener m_SpinnerListener = new AdapterView.OnItemSelectedListener() {
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
		}

		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};

	

}
