/*
 * Checks the DiffSet life cycle: a lock request is ignored until content is loaded, merge folds
 * apply results into the loaded items, and two sets are equal by repository and resource. Each
 * test builds its own set over one shared empty repository. Items come from a helper that sets the
 * inventory id to "inv-" plus the id.
 */
package net.galrovo.compare.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import net.galrovo.core.resource.IGalrovoRepository;

import org.junit.Test;

public class DiffSetTest {
	private final IGalrovoRepository repository = new IGalrovoRepository() {
	};

	private static DiffItem item(String id, IDiffItem.CompareStatus status,
			String result) {
		DiffItem item = new DiffItem();
		item.setId(id);
		item.setInventoryId("inv-" + id);
		item.setStatus(status);
		item.setResult(result);
		return item;
	}

	@Test
	public void locksOnlyOnceContentIsLoaded() {
		DiffSet set = new DiffSet(repository, DiffResource.DISCOVERY);
		set.setLocked(true);
		// No content has been set yet, so the lock does not take.
		assertFalse(set.isLocked());
		set.setContent(new ArrayList<IDiffItem>());
		set.setLocked(true);
		assertTrue(set.isLocked());
	}

	@Test
	public void mergesAnApplyResult() {
		DiffSet set = new DiffSet(repository, DiffResource.DISCOVERY);
		set.merge(Arrays.<IDiffItem> asList(item("1",
				IDiffItem.CompareStatus.APPLIED, null)));
		// Merging into a set with no content leaves the content null rather than creating it.
		assertNull(set.getContent());

		IDiffItem failed = item("2", IDiffItem.CompareStatus.INITIAL, null);
		Collection<IDiffItem> content = new ArrayList<IDiffItem>(Arrays.asList(
				item("1", IDiffItem.CompareStatus.INITIAL, null), failed,
				item("3", IDiffItem.CompareStatus.INITIAL, null)));
		set.setContent(content);
		set.merge(Arrays.<IDiffItem> asList(
				item("1", IDiffItem.CompareStatus.APPLIED, null),
				item("2", IDiffItem.CompareStatus.FAIL, "no such host")));

		// The set works on the very collection it was handed. Of three items, the APPLIED item 1
		// is removed, the FAIL item 2 stays, and item 3 had no incoming result, leaving two.
		assertEquals(2, content.size());
		Iterator<IDiffItem> left = content.iterator();
		// assertSame shows the failed item is updated in place, taking the incoming status and
		// message, rather than being replaced by the result object.
		assertSame(failed, left.next());
		assertEquals(IDiffItem.CompareStatus.FAIL, failed.getStatus());
		assertEquals("no such host", failed.getResult());
		IDiffItem untouched = left.next();
		assertEquals("3", untouched.getId());
		assertEquals(IDiffItem.CompareStatus.INITIAL, untouched.getStatus());
		assertNull(untouched.getResult());
	}

	@Test
	public void setsAreTheSameByRepositoryAndResource() {
		DiffSet set = new DiffSet(repository, DiffResource.DISCOVERY);
		DiffSet same = new DiffSet(repository, DiffResource.DISCOVERY);
		assertEquals(set, same);
		assertEquals(set.hashCode(), same.hashCode());
		// The resource is the same but the repository is a different object, so the sets differ.
		assertNotEquals(set, new DiffSet(new IGalrovoRepository() {
		}, DiffResource.DISCOVERY));
	}
}
