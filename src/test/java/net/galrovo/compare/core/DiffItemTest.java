/*
 * Checks two behaviours of DiffItem. Its string form lists the names of its deltas joined by
 * commas and is empty before any delta is set. Two items are equal, with equal hash codes, when
 * their inventory ids match even if their ids differ.
 */
package net.galrovo.compare.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class DiffItemTest {

	/**
	 * Builds a delta whose before and after are null, since only its name matters here; toString
	 * returns the same name, so either route gives the expected text.
	 */
	private static IDiffDelta delta(final String name) {
		return new IDiffDelta() {
			@Override
			public String getName() {
				return name;
			}

			@Override
			public Object getBefore() {
				return null;
			}

			@Override
			public Object getAfter() {
				return null;
			}

			@Override
			public String toString() {
				return name;
			}
		};
	}

	private static DiffItem item(String id, String inventoryId) {
		DiffItem item = new DiffItem();
		item.setId(id);
		item.setInventoryId(inventoryId);
		return item;
	}

	@Test
	public void describesItselfByItsDeltas() {
		DiffItem item = item("1", "inv-1");
		assertEquals("", item.toString());
		item.setDelta(new IDiffDelta[] { delta("name"), delta("ip") });
		assertEquals("name,ip", item.toString());
	}

	@Test
	public void itemsAreTheSameByInventoryId() {
		DiffItem item = item("1", "inv-1");
		DiffItem same = item("2", "inv-1");
		assertEquals(item, same);
		assertEquals(item.hashCode(), same.hashCode());
		assertNotEquals(item, item("1", "inv-2"));
	}
}
