/*
 * Stores, deletes and reads APN records in the SQLite table newmchina_apn through a DataBaseHelper
 * made once per instance. Each method takes its own database handle from the helper and closes it
 * before returning, so no connection stays open between calls. Both read methods copy every column
 * of a row into an ApnData, finding each column by name.
 */
package cn.jalmetia.chargeclient.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.jalmetia.chargeclient.bean.ApnData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 增加、删除和查询 Apn 数据
 */
public class ApnDaoUtil {

	DataBaseHelper dbHelper;

	public ApnDaoUtil(Context context) {
		dbHelper = new DataBaseHelper(context);
	}

	public void addApn(ApnData apn) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues cv = new ContentValues();
		// Only these five columns are put, and _id is left out, so its value comes from the table
		// definition.
		cv.put("apn_title", apn.getTitle());
		cv.put("apn_content", apn.getContent());
		cv.put("apn_link", apn.getLink());
		cv.put("publish_time", apn.getTime());
		cv.put("apn_key", apn.getKey());
		// The row id returned by insert is not kept, so the caller never learns the new record's
		// _id.
		db.insert("newmchina_apn", null, cv);
		db.close();
	}

	public void deleteApnById(String id) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String where = "_id = ? ";
		// The id is bound as a selection argument, and an id that matches no row deletes nothing.
		String[] whereValue = { id };
		db.delete("newmchina_apn", where, whereValue);
		db.close();
	}

	/**
	 * 获取所有 Apn 实体信息，最新插入的在前
	 * 
	 * @return 实体 Apn 的信息集合
	 */
	public List<ApnData> getAllData() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		List<ApnData> list = new ArrayList<ApnData>();
		Cursor cursor = db.query("newmchina_apn", null, null, null,
				null, null, null);
		// On an empty table moveToFirst fails and isAfterLast is already true, so the loop is
		// skipped and an empty list is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			int id_index = cursor.getColumnIndex("_id");
			int key_index = cursor.getColumnIndex("apn_key");
			int title_index = cursor.getColumnIndex("apn_title");
			int content_index = cursor.getColumnIndex("apn_content");
			int link_index = cursor.getColumnIndex("apn_link");
			int time_index = cursor.getColumnIndex("publish_time");

			ApnData apn = new ApnData();
			apn.setId(cursor.getString(id_index));
			apn.setKey(cursor.getString(key_index));
			apn.setTitle(cursor.getString(title_index));
			apn.setContent(cursor.getString(content_index));
			apn.setLink(cursor.getString(link_index));
			apn.setTime(cursor.getString(time_index));

			list.add(apn);
			cursor.moveToNext();
		}
		cursor.close();
		db.close();
		// The query has no ORDER BY, so this only reverses the cursor's order; rows read as A, B,
		// C come back as C, B, A.
		Collections.reverse(list);
		return list;
	}

	/**
	 * 获取指定 Id 的实体对象
	 * 
	 * @param apn_id
	 *            指定 Id
	 * @return 实体对象，不存在时为 null
	 */
	public ApnData getApnDataById(String apn_id) {
		ApnData apn = null;
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.query("newmchina_apn", null, "_id=?",
				new String[] { apn_id }, null, null, null);
		// The cursor starts before the first row, so moveToNext lands on the first match or
		// returns false and leaves apn null; any further matching rows are ignored.
		if (cursor.moveToNext()) {

			int id_index = cursor.getColumnIndex("_id");
			int key_index = cursor.getColumnIndex("apn_key");
			int title_index = cursor.getColumnIndex("apn_title");
			int content_index = cursor.getColumnIndex("apn_content");
			int link_index = cursor.getColumnIndex("apn_link");
			int time_index = cursor.getColumnIndex("publish_time");

			apn = new ApnData();
			apn.setId(cursor.getString(id_index));
			apn.setKey(cursor.getString(key_index));
			apn.setTitle(cursor.getString(title_index));
			apn.setContent(cursor.getString(content_index));
			apn.setLink(cursor.getString(link_index));
			apn.setTime(cursor.getString(time_index));
		}
		cursor.close();
		db.close();
		return apn;
	}
}
