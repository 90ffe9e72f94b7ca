/*
 * Stores and reads member rows in the member table of the database that DBOpenHelper opens. Each
 * method opens its own connection, runs one statement with bound parameters, and closes the
 * connection before returning, so no connection stays open between calls. The read methods map
 * cursor rows into Member objects, and only the list methods pass memid into them.
 */
package com.ibm.service;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ibm.domain.Member;

import java.util.ArrayList;
import java.util.List;

public class MemberService {
	private DBOpenHelper dbOpenHelper;
	public MemberService(Context context){
		dbOpenHelper  = new DBOpenHelper(context);
	}
	public void save(Member mem){
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		// Values bind by position to the seven named columns; memid is left out so SQLite assigns
		// the next id.
		db.execSQL("insert into member(name,gender,phone,email,address,memo,photo)" +
				" values(?,?,?,?,?,?,?)",
				new Object[]{mem.getName(), mem.getGender(), 
				mem.getPhone(), mem.getEmail(), mem.getAddress(), mem.getMemo(), mem.getPhoto()});
		db.close();
	}
	public void update(Member mem){
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		// The Member's memid selects the row to change, and all seven other columns are
		// overwritten with the Member's current values.
		db.execSQL("update member set name=?,gender=?,phone=?,email=?,"+
				"address=?,memo=?,photo=? where memid=?",
				new Object[]{mem.getName(), mem.getGender(), mem.getPhone(), 
			mem.getEmail(), mem.getAddress(), mem.getMemo(), mem.getPhoto(),mem.getMemid()});
		db.close();
		
	}
	
	public void delete(String memid){
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		// A memid that matches no row deletes nothing and raises no error.
		db.execSQL("delete from member where memid=?", new String[]{memid});
		db.close();
	}

	public Member getMemberById(String memid){
		Member member = null;
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from member where memid=?", 
				new String[]{memid});
		// Only the first matching row is read, and with no match the method returns null. The
		// Member is built from the seven data columns without its memid.
		if(cursor.moveToFirst()){
			String name = cursor.getString(cursor.getColumnIndex("name"));
			String gender = cursor.getString(cursor.getColumnIndex("gender"));
			String phone = cursor.getString(cursor.getColumnIndex("phone"));
			String email = cursor.getString(cursor.getColumnIndex("email"));
			String address = cursor.getString(cursor.getColumnIndex("address"));
			String memo = cursor.getString(cursor.getColumnIndex("memo"));
			String photo = cursor.getString(cursor.getColumnIndex("photo"));
			member = new Member(name, gender , phone, email, address,memo, photo);
		}
		if(member != null){
			Log.i("debug", member.toString());
		}
		cursor.close();
		db.close();
		return member;
	}

	public List<Member> getAllData(String vipname){
		List<Member> data = new ArrayList<Member>();
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		// Wrapping the name in % makes it a substring match, so vipname "an" matches both "Dan"
		// and "Jane".
		Cursor cursor = db.rawQuery("select * from member where name like ? ",
				new String[]{"%"+vipname+"%"});
		
		// The cursor starts before the first row, so moveToNext visits every row; no match gives
		// an empty list.
		while(cursor.moveToNext()){
			int memid = cursor.getInt(cursor.getColumnIndex("memid"));
			String name = cursor.getString(cursor.getColumnIndex("name"));
			String gender = cursor.getString(cursor.getColumnIndex("gender"));
			String phone = cursor.getString(cursor.getColumnIndex("phone"));
			String email = cursor.getString(cursor.getColumnIndex("email"));
			String address = cursor.getString(cursor.getColumnIndex("address"));
			String memo = cursor.getString(cursor.getColumnIndex("memo"));
			String photo = cursor.getString(cursor.getColumnIndex("photo"));
			data.add(new Member(memid,name, gender , phone, email, address,memo, photo));
		}
		cursor.close();
		db.close();
		return data;
	}
	
	public List<Member> getScrollData(String vipname,int offset, int maxResult){
		List<Member> data = new ArrayList<Member>();
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		// Unlike getAllData, the name must match exactly. "limit ?,?" skips offset rows and
		// returns at most maxResult: offset 10 with maxResult 5 gives matches 11 to 15. With no
		// order by clause, rows come in whatever order SQLite returns them.
		Cursor cursor = db.rawQuery("select * from member where name=? limit ?,?", 
				new String[]{vipname,String.valueOf(offset), String.valueOf(maxResult)});
		while(cursor.moveToNext()){
			int memid = cursor.getInt(cursor.getColumnIndex("memid"));
			String name = cursor.getString(cursor.getColumnIndex("name"));
			String gender = cursor.getString(cursor.getColumnIndex("gender"));
			String phone = cursor.getString(cursor.getColumnIndex("phone"));
			String email = cursor.getString(cursor.getColumnIndex("email"));
			String address = cursor.getString(cursor.getColumnIndex("address"));
			String memo = cursor.getString(cursor.getColumnIndex("memo"));
			String photo = cursor.getString(cursor.getColumnIndex("photo"));
			data.add(new Member(memid,name, gender , phone, email, address,memo, photo));
		}
		cursor.close();
		db.close();
		return data;
	}
	public long getCount(){
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		// count(*) always yields exactly one row, so reading column 0 after moveToFirst needs no
		// check; an empty table gives 0.
		Cursor cursor = db.rawQuery("select count(*) from member", null);
		cursor.moveToFirst();
		long count = cursor.getLong(0);
		cursor.close();
		db.close();
		return count;
	}
}
