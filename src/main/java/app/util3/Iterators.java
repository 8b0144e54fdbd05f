/*
 * Small Iterator implementations: one that is always empty, one that yields a single element, and
 * an abstract one. The abstract one iterates a CopyOnWriteArrayList copy of a collection, so
 * changes to the source do not disturb it, and it hands removal to a subclass by index.
 */
package app.util3;

import static text.StringDecoder.decode;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;

public class Iterators {

	public static class EmptyIterator<E> implements Iterator<E> {
		public boolean hasNext() {
			return false;
		}

		public E next() {
			throw new NoSuchElementException();
		}

		public void remove() {
			throw new UnsupportedOperationException();
		}
	}

	public static class SingletonIterator<E> implements Iterator<E> {
		public final E elem;
		public int count = 0;

		public SingletonIterator(E elem) {
			this.elem = elem;
		}

		public boolean hasNext() {
			// True only until the first next call; next itself does not check count.
			return 0 == count;
		}

		public E next() {
			count += 1;
			return this.elem;
		}

		public void remove() {
			throw new UnsupportedOperationException();
		}
	}

	public static abstract class SnapshotIterator<E> implements Iterator<E> {

		public final Iterator<E> delegate;
		public int position = 0;
		public boolean canRemove = false;

		public SnapshotIterator(Collection<E> bookmarks) {
			this.delegate = new CopyOnWriteArrayList<E>(bookmarks)
					.iterator();
		}

		public boolean hasNext() {
			return delegate.hasNext();
		}

		public E next() {
			this.canRemove = false;
			position += 1;
			return delegate.next();
		}

		/**
		 * Receives the element's index in the snapshot, not adjusted for earlier removals.
		 */
		public abstract void removeAt(int position);

		public void remove() {
			if (0 == position)
				throw new IllegalStateException( decode("", ""));
			// canRemove is set by a successful remove and cleared by next, so it rejects a second
			// remove of the same element.
			if (canRemove)
				throw new IllegalStateException( decode("",

						""));
			removeAt(position - 1);
			canRemove = true;
		}

	}

}
