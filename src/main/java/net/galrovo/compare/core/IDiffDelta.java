/*
 * One changed property, given by name with its before and after values.
 */
package net.galrovo.compare.core;

public interface IDiffDelta {

	String getName();

	Object getBefore();

	Object getAfter();
}
