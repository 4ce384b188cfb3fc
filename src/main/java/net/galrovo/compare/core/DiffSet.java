/*
 * Holds the diff items for one repository and resource kind, plus a lock flag, and folds the
 * outcome of an apply or ignore back into those items. Two sets are equal when they share a
 * repository and resource. Content must be set before locking or merging, since both do nothing
 * while it is null.
 */
package net.galrovo.compare.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.galrovo.core.resource.IGalrovoRepository;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class DiffSet {
	private Collection<IDiffItem> content;
	private final IGalrovoRepository repository;
	private final DiffResource resource;
	private boolean isLocked;

	public DiffSet(IGalrovoRepository repository, DiffResource resource) {
		this.repository = repository;
		this.resource = resource;
	}

	public Collection<IDiffItem> getContent() {
		return content;
	}

	public void setContent(Collection<IDiffItem> content) {
		this.content = content;
	}

	public IGalrovoRepository getRepository() {
		return repository;
	}

	public DiffResource getResource() {
		return resource;
	}

	public boolean isLocked() {
		return isLocked;
	}

	public void setLocked(boolean isLocked) {
		// While content is null the flag stays unchanged.
		if (getContent() == null) {
			return;
		}
		this.isLocked = isLocked;
	}

	public void merge(Collection<IDiffItem> result) {
		if (getContent() == null) {
			return;
		}
		// Index current items by link id so each failed result can find its original.
		Map<String, IDiffItem> items = new HashMap<>();
		for (IDiffItem item : getContent()) {
			items.put(item.getId(), item);
		}
		for (IDiffItem item : result) {
			// Any result not FAIL leaves the content; removal matches by inventory id, through
			// DiffItem equality. A FAIL result copies its status and message onto the original
			// with the same link id. For example, content {A, B} with results A APPLIED and B FAIL
			// leaves {B} marked FAIL. A FAIL result's id must exist in content.
			if (IDiffItem.CompareStatus.FAIL != item.getStatus()) {
				getContent().remove(item);
			} else {
				IDiffItem orig = items.get(item.getId());
				orig.setStatus(item.getStatus());
				orig.setResult(item.getResult());
			}
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof DiffSet) {
			final DiffSet castOther = (DiffSet) obj;
			// Repositories compare with equals and resources by identity, matching the fields
			// hashCode combines.
			return (getRepository().equals(castOther.getRepository()) && (getResource() == castOther
					.getResource()));
		}
		return super.equals(obj);
	}

	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getRepository())
				.append(getResource()).toHashCode();
	}
}
