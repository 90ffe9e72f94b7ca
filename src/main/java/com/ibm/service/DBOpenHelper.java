/*
 * Creates the SQLite database fitting.db at schema version 1 with one member table, whose memid
 * SQLite assigns on insert; MemberService opens all its connections through this helper.
 */
package com.ibm.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBOpenHelper extends SQLiteOpenHelper {
	public DBOpenHelper(Context context){
		super(context, "fitting.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE member(memid integer primary key autoincrement, " +
				"name varchar(20)," +
				"gender varchar(2), " +
				"phone varchar(20), " +
				"email varchar(20)," +
				"address varchar(20)," +
				"memo varchar(100), " +
				"photo varchar(20))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}
