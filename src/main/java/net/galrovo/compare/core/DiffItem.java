/*
 * Mutable record of one comparison entry: link id, target object, inventory key, data source,
 * change type, status, result text and property deltas. Equality and hashing use only the
 * inventory id, so two items with the same inventory id but different link ids count as equal in
 * collections.
 */
package net.galrovo.compare.core;

import org.apache.commons.lang.StringUtils;

public class DiffItem implements IDiffItem {
	private String id;
	private Object target;
	private String inventoryId;
	private IDiffItem.DataSource dataSource;
	private IDiffItem.CompareType type;
	private IDiffItem.CompareStatus status;
	private String result;
	private IDiffDelta[] delta;

	@Override
	public String getId() {
		return this.id;
	}

	public void setId(String aValue) {
		this.id = aValue;
	}

	@Override
	public Object getTarget() {
		return this.target;
	}

	public void setTarget(Object aValue) {
		this.target = aValue;
	}

	@Override
	public String getInventoryId() {
		return this.inventoryId;
	}

	public void setInventoryId(String aValue) {
		this.inventoryId = aValue;
	}

	@Override
	public IDiffItem.DataSource getDataSource() {
		return this.dataSource;
	}

	public void setDataSource(IDiffItem.DataSource aValue) {
		this.dataSource = aValue;
	}

	@Override
	public IDiffItem.CompareType getType() {
		return this.type;
	}

	public void setType(IDiffItem.CompareType aValue) {
		this.type = aValue;
	}

	@Override
	public IDiffItem.CompareStatus getStatus() {
		return this.status;
	}

	@Override
	public void setStatus(IDiffItem.CompareStatus aValue) {
		this.status = aValue;
	}

	@Override
	public String getResult() {
		return this.result;
	}

	@Override
	public void setResult(String aValue) {
		this.result = aValue;
	}

	@Override
	public IDiffDelta[] getDelta() {
		return this.delta;
	}

	public void setDelta(IDiffDelta[] aValue) {
		this.delta = aValue;
	}

	@Override
	public String toString() {
		// With no deltas this yields an empty string; otherwise each delta's own string form is
		// joined with commas, so two deltas give "d1,d2".
		if (getDelta() == null) {
			return StringUtils.EMPTY;
		}
		return StringUtils.join(getDelta(), ',');
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof IDiffItem) {
			final IDiffItem castOther = (IDiffItem) obj;
			// Matches any IDiffItem by inventory id alone; this item's inventory id must be set,
			// because it is dereferenced here and in hashCode.
			return getInventoryId().equals(castOther.getInventoryId());
		}
		return super.equals(obj);
	}

	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		return getInventoryId().hashCode();
	}
}
