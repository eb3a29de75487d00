/*
 * Runs ApnDaoUtil against Robolectric's application context and checks insert, listing, lookup and
 * delete. Each test adds entries through add, whose text fields all end in the key. assertEntry
 * then checks each returned entry against that key.
 */
package cn.jalmetia.chargeclient.database;

import static org.junit.Assert.*;

import cn.jalmetia.chargeclient.bean.ApnData;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApnDaoUtilTest {

	private ApnDaoUtil dao;

	@Before
	public void setUp() {
		// setUp builds a fresh dao before every test, so each test starts from the empty table
		// that emptyTableGivesEmptyList expects.
		dao = new ApnDaoUtil(RuntimeEnvironment.getApplication());
	}

	private void add(String key) {
		ApnData apn = new ApnData();
		apn.setKey(key);
		apn.setTitle("title " + key);
		apn.setContent("content " + key);
		apn.setLink("link " + key);
		apn.setTime("time " + key);
		dao.addApn(apn);
	}

	private static void assertEntry(String key, ApnData apn) {
		// The id is never set in add, so it must come back from the dao. This line checks it did.
		assertNotNull(apn.getId());
		assertEquals(key, apn.getKey());
		assertEquals("title " + key, apn.getTitle());
		assertEquals("content " + key, apn.getContent());
		assertEquals("link " + key, apn.getLink());
		assertEquals("time " + key, apn.getTime());
	}

	@Test
	public void addedEntriesAreListedNewestFirst() {
		add("a");
		add("b");
		add("c");
		List<ApnData> list = dao.getAllData();
		assertEquals(3, list.size());
		// getAllData must return the last insert first. Adding a, b, c gives the list c, b, a.
		assertEntry("c", list.get(0));
		assertEntry("b", list.get(1));
		assertEntry("a", list.get(2));
	}

	@Test
	public void fetchByIdGivesTheEntryOrNull() {
		add("a");
		add("b");
		// With newest first, index 1 of the list [b, a] is the first insert, a.
		String id = dao.getAllData().get(1).getId();
		assertEntry("a", dao.getApnDataById(id));
		// Only two rows exist, so id 999 is absent and the lookup must return null rather than
		// throw.
		assertNull(dao.getApnDataById("999"));
	}

	@Test
	public void deleteByIdRemovesOnlyThatEntry() {
		add("a");
		add("b");
		String id = dao.getAllData().get(1).getId();
		dao.deleteApnById(id);
		List<ApnData> list = dao.getAllData();
		assertEquals(1, list.size());
		assertEntry("b", list.get(0));
		// The removed entry must be gone from the list and from lookup by id, while b stays.
		assertNull(dao.getApnDataById(id));
	}

	@Test
	public void emptyTableGivesEmptyList() {
		assertTrue(dao.getAllData().isEmpty());
	}
}
