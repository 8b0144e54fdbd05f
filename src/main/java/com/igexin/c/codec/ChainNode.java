/*
 * Links handler nodes through their next and previous fields and runs data along them. runChain
 * recurses to the tail first and applies transform on the way back. runChainResult applies convert
 * from this node forward and returns the last node's value as a Response2. Nodes built with the
 * two-argument constructor are fixed and keep their links when detachAll runs, while putAfter and
 * putBefore splice a node next to one whose key matches.
 */
package com.igexin.c.codec;

import com.igexin.core.net.scheduler.request.Response2;

import strings.StringDecoder;

public abstract class ChainNode {

	public String key;

	public ChainNode next;

	public ChainNode previous;

	public boolean fixed;

	public final Object runChain(UrlRequest request, Object data)
			throws Exception {
		if (data == null) {
			throw new NullPointerException(StringDecoder.decode("", ""));
		}

		// For A->B->C the result is A.transform(B.transform(C.transform(data))), so the tail
		// transforms first.
		Object obj = this.next == null ? data : this.next.runChain(request, data);
		return this.transform(obj);
	}

	public final void detachAll() {
		if (fixed) {
			return;
		}

		// Walks forward, clearing each node's next link until this.next is null; the previous
		// links are left as they are.
		while (next != null) {
			ChainNode temp = next.next;
			next.next = null;
			next = temp;
		}
	}

	public final void insertBefore(ChainNode node) {
		if (node == null) {
			return;
		}

		// Places this node directly after node and takes over node's old successor; that
		// successor's previous field is not changed.
		ChainNode temp = node.next;
		node.next = this;
		this.previous = node;
		this.next = temp;
	}

	/**
	 * Converts at each step from head to tail. A null intermediate value stops the run with null,
	 * and the last node's value is cast to Response2, which throws ClassCastException if it is
	 * another type.
	 */
	public final Response2 runChainResult(UrlRequest request, Object obj)
			throws Exception {
		obj = convert(obj);
		if (next == null) {
			return ((Response2) obj);
		}
		if (obj == null) {
			return null;
		}

		return next.runChainResult(request, obj);
	}

	private ChainNode(String k) {
		key = k;
	}

	/**
	 * flag is never read; using this constructor is what sets fixed.
	 */
	public ChainNode(String k, byte flag) {
		key = k;
		fixed = true;
	}

	private static int defaultKind() {
		return ChainKind.THREE;
	}

	private static int currentKind() {
		return ChainKind.THREE;
	}

	private String getKey() {
		return key;
	}

	/**
	 * Puts inserted in front of the anchor by following previous links. If chain itself has
	 * anchorKey, inserted goes between chain.previous and chain. Otherwise the backward walk stops
	 * at the first match, or at the head, which is never compared, and inserted goes before that
	 * node. A null newKey throws before any link changes.
	 */
	private static void putAfter(ChainNode chain, String anchorKey,
			String newKey, ChainNode inserted) {
		if (newKey == null) {
			throw new NullPointerException(StringDecoder.decode("", ""));
		}
		if (chain != null) {
			ChainNode current = chain.previous;
			if (chain.key.equals(anchorKey)) {
				inserted.next = chain;
				chain.previous = inserted;
				inserted.previous = current;
				if (current != null) {
					current.next = inserted;
				}
			} else {
				while (current.previous != null) {
					if (current.key.equals(anchorKey)) {
						break;
					}
					current = current.previous;
				}

				ChainNode neighbor = current.previous;
				if (neighbor == null) {
					current.previous = inserted;
					inserted.next = current;
				} else {
					inserted.previous = current.previous;
					current.previous.next = inserted;
					inserted.next = current;
					current.previous = inserted;
				}
			}
		}
		inserted.key = newKey;
	}

	/**
	 * Mirrors putAfter along next links: inserted goes right after chain when chain has anchorKey,
	 * otherwise after the first later match or after the tail.
	 */
	private static void putBefore(ChainNode chain, String anchorKey,
			String newKey, ChainNode inserted) {
		if (newKey == null) {
			throw new NullPointerException(StringDecoder.decode("", ""));
		}
		if (chain != null) {
			ChainNode current = chain.next;
			if (chain.key.equals(anchorKey)) {
				chain.next = inserted;
				inserted.previous = chain;
				inserted.next = current;
				if (current != null) {
					current.previous = inserted;
				}
			} else {
				while (current.next != null) {
					if (current.key.equals(anchorKey)) {
						break;
					}
					current = current.next;
				}

				ChainNode neighbor = current.next;
				if (neighbor == null) {
					current.next = inserted;
					inserted.previous = current;
				} else {
					current.next.previous = inserted;
					inserted.next = current.next;
					inserted.previous = current;
					current.next = inserted;
				}
			}
		}
		inserted.key = newKey;
	}

	public abstract Object transform(Object data) throws Exception;

	public abstract Object convert(Object data) throws Exception;

	public static final class ChainKind {
		private static final int[] VALUES;

		public static final int ONE = 1;
		public static final int TWO = 2;
		public static final int THREE = 3;

		static {
			VALUES = new int[] { 1, 2, 3 };
		}

		private ChainKind(String name, int ordinal) {
		}

		private static int[] values() {
			// Returns a copy so that callers cannot change VALUES.
			return VALUES.clone();
		}
	}
}
