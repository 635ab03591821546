package com.cylera.common.collection;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * An Enumeration over the elements of an Iterator.
 */
public class EnumerationAdapter implements Enumeration {

	/**
	 * The iterator is stored as given, so each nextElement advances the caller's iterator.
	 */
	private Iterator i;

	public EnumerationAdapter(Iterator i) {
		this.i = i;
	}

	public boolean hasMoreElements() {
		return i.hasNext();
	}

	public Object nextElement() {
		return i.next();
	}
}
