/*
 * Exposes a described Java class, its elements, and an enclosing descriptor, forming a possible
 * chain.
 */
package app.reflect;

import app.core.lang.Element;

public interface Descriptor {
	public Element[] getElements();
	public Class<?> getType();
	public Descriptor getEnclosing();
}
