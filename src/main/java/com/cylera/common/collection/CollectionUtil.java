/*
 * Static helpers that drain an Iterator into a new ArrayList, wrap an Enumeration or Iterator as
 * the other interface, and render a collection as numbered lines.
 */
package com.cylera.common.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;

public class CollectionUtil {

	/**
	 * Consumes the iterator, so it has no elements left afterwards.
	 */
	public static ArrayList list(Iterator i) {
		ArrayList l = new ArrayList();

		while (i.hasNext()) {
			l.add(i.next());
		}
		return l;
	}

	public static Iterator iterator(Enumeration e) {
		return new IteratorAdapter(e);
	}

	public static Enumeration enumeration(Iterator i) {
		return new EnumerationAdapter(i);
	}

	/**
	 * Null gives a fixed marker instead of an exception; {a, b} gives "0 - a\n1 - b\n" and an
	 * empty collection gives an empty string.
	 */
	public static String toString(Collection c) {
		if (c == null) {
			return "Collection null";
		}
		Iterator i = c.iterator();
		StringBuffer buf = new StringBuffer();
		int index = 0;

		while (i.hasNext()) {
			buf.append(index);
			buf.append(" - ");
			buf.append(i.next().toString());
			buf.append("\n");
			index++;
		}
		return buf.toString();
	}

}
