/*
 * Holds one member's details, fixed at construction and read back through getters; there are no
 * setters. The shorter constructors all chain into the eight-argument one. Those without a memid
 * pass 0, and those without a photo pass null. VipTest builds members without an id, saves them
 * through MemberService, and reads the stored memid back from what the service returns.
 */
package com.ibm.domain;

/**
 * 会员，对应fitting.db中member表的一行
 */
public class Member {
	private int memid;// 会员ID
	private String name;// 会员姓名
	private String gender;// 会员性别
	private String phone;// 会员电话
	private String email;// 会员email
	private String address;// 会员地址
	private String memo;// 会员备注
	private String photo;// 会员照片

	public Member(String name, String gender, String phone, String email,
			String address, String memo) {
		// Goes through the seven-argument form, so this member gets memid 0 and a null photo.
		this(name, gender, phone, email, address, memo, null);
	}

	public Member(int memid, String name, String gender, String phone,
			String email, String address, String memo) {
		this(memid, name, gender, phone, email, address, memo, null);
	}

	public Member(String name, String gender, String phone, String email,
			String address, String memo, String photo) {
		// The id is set to 0 here; a Member read back from MemberService after saving carries its
		// stored memid instead.
		this(0, name, gender, phone, email, address, memo, photo);
	}

	public Member(int memid, String name, String gender, String phone,
			String email, String address, String memo, String photo) {
		this.memid = memid;
		this.name = name;
		this.gender = gender;
		this.phone = phone;
		this.email = email;
		this.address = address;
		this.memo = memo;
		this.photo = photo;
	}

	public int getMemid() {
		return memid;
	}

	public String getName() {
		return name;
	}

	public String getGender() {
		return gender;
	}

	public String getPhone() {
		return phone;
	}

	public String getEmail() {
		return email;
	}

	public String getAddress() {
		return address;
	}

	public String getMemo() {
		return memo;
	}

	public String getPhoto() {
		return photo;
	}
}
