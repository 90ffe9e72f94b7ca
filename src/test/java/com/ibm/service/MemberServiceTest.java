/*
 * Saves three 张三 members with phones 1 to 3 and one 张三丰, then checks count, part-name search,
 * paging and a missing id. getAllData("三") finds all 4. getScrollData("张三", 1, 5) skips one row
 * and returns phones 2 and 3, so it matches the whole name; a part match would also return 张三丰.
 */
package com.ibm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.domain.Member;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MemberServiceTest {

	@Test
	public void queriesByNamePageAndId() {
		MemberService memberService = new MemberService(RuntimeEnvironment.getApplication());
		for (String phone : new String[] {"1", "2", "3"}) {
			memberService.save(new Member("张三", "男", phone, "", "", ""));
		}
		memberService.save(new Member("张三丰", "男", "4", "", "", ""));

		assertEquals(4, memberService.getCount());
		assertEquals(4, memberService.getAllData("三").size());
		List<Member> page = memberService.getScrollData("张三", 1, 5);
		assertEquals(2, page.size());
		assertEquals("2", page.get(0).getPhone());
		assertEquals("3", page.get(1).getPhone());
		assertEquals(1, memberService.getScrollData("张三", 0, 1).size());
		assertNull(memberService.getMemberById("99"));
	}
}
