/*
 * Runs the compare core end to end on three hosts. It builds a DiffSet over an empty repository
 * and tries to lock it before and after loading content. It then prints the first item, merges
 * apply results and prints each remaining item's id, status and result. The nested Delta and the
 * two factory methods build the inputs: item() makes compared items with their deltas, and
 * result() makes slimmer items that only report an apply outcome.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import net.galrovo.compare.core.DiffItem;
import net.galrovo.compare.core.DiffResource;
import net.galrovo.compare.core.DiffSet;
import net.galrovo.compare.core.IDiffDelta;
import net.galrovo.compare.core.IDiffItem;
import net.galrovo.core.resource.IGalrovoRepository;

/**
 * Plays the program that uses the compare core: loads, locks and merges a
 * DiffSet through the library's own classes, and prints what it sees.
 */
public class CompareExample {

	/** A delta as the using program would hand it in. */
	static class Delta implements IDiffDelta {
		private final String name;
		private final Object before;
		private final Object after;

		Delta(String name, Object before, Object after) {
			this.name = name;
			this.before = before;
			this.after = after;
		}

		@Override
		public String getName() {
			return this.name;
		}

		@Override
		public Object getBefore() {
			return this.before;
		}

		@Override
		public Object getAfter() {
			return this.after;
		}

		@Override
		public String toString() {
			return getName() + ": " + getBefore() + " -> " + getAfter();
		}
	}

	/**
	 * Every item is marked as coming from discovery and starts as INITIAL; an item given no deltas
	 * stores null rather than an empty array.
	 */
	static DiffItem item(String id, IDiffItem.CompareType type,
			IDiffDelta... delta) {
		DiffItem item = new DiffItem();
		item.setId(id);
		item.setInventoryId("inv-" + id);
		item.setType(type);
		item.setDataSource(IDiffItem.DataSource.DISCOVERY);
		item.setStatus(IDiffItem.CompareStatus.INITIAL);
		item.setDelta(delta.length == 0 ? null : delta);
		return item;
	}

	static DiffItem result(String id, IDiffItem.CompareStatus status,
			String message) {
		DiffItem item = new DiffItem();
		item.setId(id);
		item.setInventoryId("inv-" + id);
		item.setStatus(status);
		item.setResult(message);
		return item;
	}

	public static void main(String[] args) {
		DiffSet set = new DiffSet(new IGalrovoRepository() {
		}, DiffResource.DISCOVERY);
		// A lock asked for before any content is loaded is expected not to hold, so this prints
		// false; the same call after setContent prints true.
		set.setLocked(true);
		System.out.println("locked before content: " + set.isLocked());

		set.setContent(new ArrayList<IDiffItem>(Arrays.asList(
				item("host-1", IDiffItem.CompareType.UPDATE,
						new Delta("memory", "4 GB", "8 GB"),
						new Delta("os", "Debian 11", "Debian 12")),
				item("host-2", IDiffItem.CompareType.ADD),
				item("host-3", IDiffItem.CompareType.REMOVE))));
		set.setLocked(true);
		System.out.println("locked after content: " + set.isLocked());
		System.out.println("host-1 deltas: " + set.getContent().iterator().next());

		Collection<IDiffItem> applied = Arrays.<IDiffItem> asList(
				result("host-1", IDiffItem.CompareStatus.APPLIED, null),
				result("host-2", IDiffItem.CompareStatus.FAIL, "host unreachable"));
		// Following DiffSetTest, host-1 (APPLIED) drops out of the content, host-2 takes FAIL and
		// "host unreachable", and host-3, given no result, stays INITIAL with a null result, so
		// two lines print.
		set.merge(applied);
		System.out.println("after merge:");
		for (IDiffItem item : set.getContent()) {
			System.out.println("  " + item.getId() + " " + item.getStatus()
					+ " " + item.getResult());
		}
	}
}
