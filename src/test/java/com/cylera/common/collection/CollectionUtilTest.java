/*
 * Checks the collection helpers: list copies an iterator into a list in order, toString puts each
 * element on its own line with a zero-based index, and the Enumeration and Iterator adapters keep
 * element order in both directions.
 */
package com.cylera.common.collection;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class CollectionUtilTest {

	@Test
	void listDrainsIteratorAndToStringNumbersLines() {
		Iterator i = Arrays.asList("a", "b").iterator();
		assertEquals(Arrays.asList("a", "b"), CollectionUtil.list(i));
		// list uses up the iterator, so no elements are left afterwards.
		assertFalse(i.hasNext());
		assertEquals("0 - a\n1 - b\n", CollectionUtil.toString(Arrays.asList("a", "b")));
		// A null collection returns this text rather than throwing.
		assertEquals("Collection null", CollectionUtil.toString(null));
	}

	@Test
	void adaptersKeepOrder() {
		Vector v = new Vector(Arrays.asList(1, 2, 3));
		assertEquals(v, CollectionUtil.list(CollectionUtil.iterator(v.elements())));

		List l = Arrays.asList("x", "y");
		Enumeration e = CollectionUtil.enumeration(l.iterator());
		assertEquals("x", e.nextElement());
		assertEquals("y", e.nextElement());
		assertFalse(e.hasMoreElements());
	}
}
