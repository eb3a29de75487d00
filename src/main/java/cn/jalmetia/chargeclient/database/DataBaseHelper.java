/*
 * Opens the app's SQLite database at schema version 1 and creates the Apn table when that database
 * is first made.
 */
package cn.jalmetia.chargeclient.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 应用的数据库，首次使用时建 Apn 表
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	public DataBaseHelper(Context context) {
		super(context, "chargeclient.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// AUTOINCREMENT numbers rows 1, 2, 3 in a fresh table and never reuses a deleted id. The
		// other columns are free TEXT.
		db.execSQL("CREATE TABLE newmchina_apn (_id INTEGER PRIMARY KEY AUTOINCREMENT, apn_key TEXT, "
				+ "apn_title TEXT, apn_content TEXT, apn_link TEXT, publish_time TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
