/*
 * Prints what the dao returns after three inserts, then reads and deletes one entry by id.
 * Robolectric stands in for an Android device here. The test has no assertions, so it only shows
 * the output.
 */
package cn.jalmetia.chargeclient.database;

import cn.jalmetia.chargeclient.bean.ApnData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 示例：Robolectric 代替 Android 设备，交出应用的 Context
 */
@RunWith(RobolectricTestRunner.class)
public class ApnExample {

	@Test
	public void run() {
		ApnDaoUtil dao = new ApnDaoUtil(RuntimeEnvironment.getApplication());
		for (int i = 1; i <= 3; i++) {
			ApnData apn = new ApnData();
			apn.setKey("key" + i);
			apn.setTitle("title " + i);
			apn.setContent("content " + i);
			apn.setLink("http://example.com/" + i);
			apn.setTime("2026-12-0" + i);
			dao.addApn(apn);
		}
		System.out.println("All, newest first:");
		dao.getAllData().forEach(ApnExample::print);
		System.out.println("By id 2:");
		// Id 2 is the second insert only because AUTOINCREMENT numbers the new table's rows from
		// 1.
		print(dao.getApnDataById("2"));
		// After this delete, the second listing shows entries 3 and 1.
		dao.deleteApnById("2");
		System.out.println("After deleting id 2:");
		dao.getAllData().forEach(ApnExample::print);
	}

	private static void print(ApnData apn) {
		System.out.println("  " + apn.getId() + " | " + apn.getKey() + " | " + apn.getTitle() + " | "
				+ apn.getContent() + " | " + apn.getLink() + " | " + apn.getTime());
	}
}
