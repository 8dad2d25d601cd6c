package com.belnedex.common.managers;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Queue;

/**
 * A FIFO queue that is also a list: offer adds at the tail, poll takes from the head, and get(i)
 * reads any position, so it can serve as a sliding window of samples.
 */
public class ArrayListQueue<E> extends ArrayList<E> implements Queue<E> {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean offer(E e) {
		return add(e);
	}

	@Override
	public E poll() {
		return isEmpty() ? null : remove(0);
	}

	@Override
	public E remove() {
		if (isEmpty()) {
			throw new NoSuchElementException();
		}
		return remove(0);
	}

	@Override
	public E peek() {
		return isEmpty() ? null : get(0);
	}

	@Override
	public E element() {
		if (isEmpty()) {
			throw new NoSuchElementException();
		}
		return get(0);
	}
}
