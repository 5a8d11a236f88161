/*
 * Holds plist set members in insertion order, or sorted by their natural ordering when built with
 * isSorted true.
 */
package app.plist;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

public class PlistSet extends PlistObject {
	public PlistSet() {
		this.children = new LinkedHashSet<>();
	}

	/**
	 * A sorted set needs mutually comparable members; otherwise TreeSet throws ClassCastException
	 * when one is added.
	 */
	public PlistSet(boolean isSorted) {
		if (!isSorted)
			this.children = new LinkedHashSet();
		else
			this.children = new TreeSet();
	}

	public Set<PlistObject> children;

	public synchronized void addChild(PlistObject child) {
		children.add(child);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		// Requires the exact class. Set.equals ignores order, so a sorted set and an
		// insertion-ordered set with equal members match.
		if (PlistSet.class != obj.getClass())
			return false;
		final PlistSet other = (PlistSet) obj;
		if (this.children != other.children
				&& (this.children == null || !this.children.equals(other.children)))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		hash = 29 * hash + (this.children != null ? this.children.hashCode() : 0);
		return hash;
	}
}
