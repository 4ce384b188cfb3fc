/*
 * Resource kinds that diff sets and compare operations are keyed by.
 */
package net.galrovo.compare.core;

public enum DiffResource {
	DISCOVERY
}
