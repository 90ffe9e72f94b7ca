/*
 * Robolectric tests for the member screens VipManager, VipListAct and VipDetail. MemberService is
 * used both to set up rows and to check what a screen saved. A search on VipManager starts
 * VipListAct with a "vipname" extra. Tapping a row starts VipDetail with the memid as a string
 * extra. Updating, cancelling or deleting there returns to VipManager and finishes the detail
 * screen. The counts asserted below assume the member table starts each test empty.
 */
package com.ibm.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ibm.domain.Member;
import com.ibm.service.MemberService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipTest {

	private MemberService memberService;

	@Before
	public void freshDatabase() {
		// A new service is built before every test over the application context.
		memberService = new MemberService(RuntimeEnvironment.getApplication());
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/**
	 * Works on any parent view, so it can read both a list row and the activity's decor view.
	 */
	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private VipManager vipManager() {
		return Robolectric.buildActivity(VipManager.class).setup().get();
	}

	private String addMember(String name, int gender, String phone) {
		// Gender code 0 becomes 男 and anything else 女. The email is built from the name, address
		// is 上海 and memo is 常客.
		memberService.save(new Member(name, gender == 0 ? "男" : "女", phone, name + "@mail.cn", "上海", "常客"));
		// getAllData matches part of a name, so get(0) is this member only while the name matches
		// nothing saved earlier.
		return String.valueOf(memberService.getAllData(name).get(0).getMemid());
	}

	@Test
	public void addSavesMembersAndClearsTheFields() {
		VipManager activity = vipManager();
		// The surrounding spaces must be trimmed, since the saved name is checked as 张三.
		type(activity, R.id.addvipname, " 张三 ");
		type(activity, R.id.addvipphone, "13800000001");
		type(activity, R.id.addvipemail, "zs@mail.cn");
		type(activity, R.id.addvipaddress, "北京");
		type(activity, R.id.addvipmemo, "短发");
		activity.findViewById(R.id.buttonvipmanagement_insertvip).performClick();
		assertEquals("增加会员成功", ShadowToast.getTextOfLatestToast());
		// A successful add empties the fields, which is why the second member's untouched memo is
		// saved as "" rather than 短发.
		assertEquals("", text(activity.getWindow().getDecorView(), R.id.addvipname));
		assertEquals("", text(activity.getWindow().getDecorView(), R.id.addvipmemo));

		type(activity, R.id.addvipname, "李四");
		((Spinner) activity.findViewById(R.id.addvipgender)).setSelection(1);
		type(activity, R.id.addvipphone, "13900000002");
		activity.findViewById(R.id.buttonvipmanagement_insertvip).performClick();

		// An empty name returns every member, first saved first.
		List<Member> members = memberService.getAllData("");
		assertEquals(2, members.size());
		Member first = members.get(0);
		assertEquals("张三", first.getName());
		assertEquals("男", first.getGender());
		assertEquals("13800000001", first.getPhone());
		assertEquals("zs@mail.cn", first.getEmail());
		assertEquals("北京", first.getAddress());
		assertEquals("短发", first.getMemo());
		Member second = members.get(1);
		assertEquals("李四", second.getName());
		assertEquals("女", second.getGender());
		assertEquals("13900000002", second.getPhone());
		assertEquals("", second.getMemo());
	}

	@Test
	public void addWithoutNameSavesNothing() {
		VipManager activity = vipManager();
		// A name of only spaces counts as empty.
		type(activity, R.id.addvipname, "  ");
		type(activity, R.id.addvipphone, "13800000001");
		activity.findViewById(R.id.buttonvipmanagement_insertvip).performClick();
		assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
		assertEquals(0, memberService.getCount());
	}

	@Test
	public void searchOpensTheListWithTheTrimmedName() {
		VipManager activity = vipManager();
		type(activity, R.id.vipnamequery, " ");
		activity.findViewById(R.id.query).performClick();
		assertEquals("会员姓名不能为空！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// The % passes the empty check but is sent as "", so it lists every member.
		type(activity, R.id.vipnamequery, "%");
		activity.findViewById(R.id.query).performClick();
		Intent all = shadowOf(activity).getNextStartedActivity();
		assertEquals(VipListAct.class.getName(), all.getComponent().getClassName());
		assertEquals("", all.getStringExtra("vipname"));

		type(activity, R.id.vipnamequery, " 张 ");
		activity.findViewById(R.id.query).performClick();
		// The query is trimmed before it is sent.
		assertEquals("张", shadowOf(activity).getNextStartedActivity().getStringExtra("vipname"));
	}

	@Test
	public void resetAndRadioButtonsSwitchTheForms() {
		VipManager activity = vipManager();
		View searchForm = activity.findViewById(R.id.vipmanagement_selecttulinearlayout);
		View addForm = activity.findViewById(R.id.vipmanagement_addviplinearlayout);
		type(activity, R.id.vipnamequery, "张三");
		// The reset button clears the query field.
		activity.findViewById(R.id.queryresert).performClick();
		assertEquals("", text(activity.getWindow().getDecorView(), R.id.vipnamequery));

		// The radio buttons show one form and hide the other.
		activity.findViewById(R.id.radiobuttonvipmanagerment_insertvip).performClick();
		assertTrue(addForm.isShown());
		assertFalse(searchForm.isShown());
		activity.findViewById(R.id.radiobuttonvipmanagement_selectvip).performClick();
		assertTrue(searchForm.isShown());
		assertFalse(addForm.isShown());
	}

	private ListView list(String vipname) {
		VipListAct activity = Robolectric.buildActivity(VipListAct.class,
				new Intent().putExtra("vipname", vipname)).setup().get();
		ListView listView = (ListView) activity.findViewById(R.id.ListView_vipresult);
		// Creates the adapter's row views so getChildAt can return them.
		shadowOf(listView).populateItems();
		return listView;
	}

	@Test
	public void listShowsMatchingRowsAndOpensTheTappedMember() {
		addMember("张三", 0, "13800000001");
		String id = addMember("王小张", 1, "13900000002");
		addMember("李四", 0, "13700000003");
		assertEquals(3, list("").getCount());

		// 张 matches 张三 and 王小张 but not 李四, giving 2 rows, with 王小张 second.
		ListView listView = list("张");
		assertEquals(2, listView.getCount());
		View row = listView.getChildAt(1);
		// The memid column shows the stored id as text.
		assertEquals(id, text(row, R.id.vipmemid));
		assertEquals("王小张", text(row, R.id.vipname));
		assertEquals("女", text(row, R.id.vipgender));
		assertEquals("13900000002", text(row, R.id.vipphone));
		assertEquals("王小张@mail.cn", text(row, R.id.vipemail));
		assertEquals("上海", text(row, R.id.vipaddress));
		assertEquals("常客", text(row, R.id.vipmemo));

		shadowOf(listView).performItemClick(1);
		// The detail intent is read from the application's shadow rather than VipListAct's.
		Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(VipDetail.class.getName(), detail.getComponent().getClassName());
		assertEquals(id, detail.getStringExtra("memid"));
	}

	private VipDetail detail(String memid) {
		return Robolectric.buildActivity(VipDetail.class,
				new Intent().putExtra("memid", memid)).setup().get();
	}

	/**
	 * Every way out of the detail screen starts VipManager and finishes VipDetail.
	 */
	private static void assertReturnsToVipManager(VipDetail activity) {
		assertEquals(VipManager.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void detailShowsAndUpdatesTheMember() {
		String id = addMember("王小张", 1, "13900000002");
		VipDetail activity = detail(id);
		View screen = activity.getWindow().getDecorView();
		assertEquals("王小张", text(screen, R.id.editvipname));
		assertEquals("13900000002", text(screen, R.id.editvipphone));
		assertEquals("王小张@mail.cn", text(screen, R.id.editvipemail));
		assertEquals("上海", text(screen, R.id.editvipaddress));
		assertEquals("常客", text(screen, R.id.editvipmemo));
		Spinner gender = (Spinner) activity.findViewById(R.id.editvipgender);
		// The spinner opens on the stored gender.
		assertEquals("女", gender.getSelectedItem());

		type(activity, R.id.editvipname, "王大张");
		// Position 0 saves 男. The phone is left as it was and must stay unchanged.
		gender.setSelection(0);
		type(activity, R.id.editvipmemo, "烫发");
		activity.findViewById(R.id.updatevip).performClick();
		assertEquals("修改会员成功", ShadowToast.getTextOfLatestToast());
		Member member = memberService.getMemberById(id);
		assertEquals("王大张", member.getName());
		assertEquals("男", member.getGender());
		assertEquals("13900000002", member.getPhone());
		assertEquals("烫发", member.getMemo());
		assertReturnsToVipManager(activity);
	}

	@Test
	public void updateWithoutNameSavesNothing() {
		String id = addMember("张三", 0, "13800000001");
		VipDetail activity = detail(id);
		// An emptied name blocks the save: the new phone is not stored and the screen neither
		// closes nor navigates.
		type(activity, R.id.editvipname, "");
		type(activity, R.id.editvipphone, "110");
		activity.findViewById(R.id.updatevip).performClick();
		assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
		assertEquals("13800000001", memberService.getMemberById(id).getPhone());
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void deleteRemovesTheMemberAndCancelKeepsIt() {
		String kept = addMember("张三", 0, "13800000001");
		String removed = addMember("李四", 0, "13700000003");
		VipDetail cancelled = detail(kept);
		// submitvip only returns to VipManager, so the member must still exist afterwards.
		cancelled.findViewById(R.id.submitvip).performClick();
		assertReturnsToVipManager(cancelled);

		VipDetail deleted = detail(removed);
		deleted.findViewById(R.id.deletevip).performClick();
		assertEquals("删除会员成功", ShadowToast.getTextOfLatestToast());
		// getMemberById returns null once the row is gone.
		assertNull(memberService.getMemberById(removed));
		assertEquals("张三", memberService.getMemberById(kept).getName());
		assertReturnsToVipManager(deleted);
	}
}
