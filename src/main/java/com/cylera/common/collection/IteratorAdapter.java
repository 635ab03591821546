package com.cylera.common.collection;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * An Iterator over the elements of an Enumeration.
 */
public class IteratorAdapter implements Iterator {

	/**
	 * The enumeration is stored as given, so each next consumes the caller's enumeration.
	 */
	private Enumeration e;

	public IteratorAdapter(Enumeration e) {
		this.e = e;
	}

	public boolean hasNext() {
		return e.hasMoreElements();
	}

	public Object next() {
		return e.nextElement();
	}
}
