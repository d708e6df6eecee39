/*
 * Keeps entries in insertion order in a doubly linked list and looks keys up by a linear scan
 * using equals. Every iterator it hands out is registered in a WeakHashMap, so remove can report
 * the node it drops before unlinking it, and live iterators step off that node and keep going. put
 * never replaces a value: an existing key keeps its entry. Equality compares entries in order,
 * while hashCode sums the entry hashes.
 */
package linkedmap;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * 可迭代链接映射
 *
 */
public class IterableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
	/**
	 * 头节点
	 */
	Node<K, V> head;
	/**
	 * 尾节点
	 */
	private Node<K, V> tail;
	/**
	 * 节点移除监听者WeakHashMap
	 */
	private WeakHashMap<NodeRemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();
	/**
	 * 大小
	 */
	private int size = 0;

	/**
	 * 获取头部
	 *
	 * @return 头部
	 */
	public Map.Entry<K, V> getHead() {
		// Returns the node itself as an entry; calling setValue on it throws.
		return head;
	}

	/**
	 * 找到节点
	 *
	 * @param key 键
	 * @return 节点
	 */
	protected Node<K, V> findNode(K key) {
		Node<K, V> current;
		for (current = head; current != null; current = current.next) {
			// The stored key's equals receives the argument, so a null argument never matches.
			if (current.key.equals(key))
				return current;
		}
		return null;
	}

	/**
	 * 降序迭代器
	 *
	 * @return 迭代器
	 */
	public Iterator<Map.Entry<K, V>> descendingIterator() {
		// Starts at tail and stops at head, both fixed now, so entries appended later are not
		// visited.
		DescendingIterator<K, V> i = new DescendingIterator<>(tail, head);
		// The Boolean is never read; only the weak key matters, so an iterator its caller has
		// dropped stops getting removal calls once it is collected.
		iterators.put(i, false);
		return i;
	}

	/**
	 * 正向迭代器
	 *
	 * @return 迭代器
	 */
	public ForwardIterator forwardIterator() {
		// Follows next links as they stand when each element is requested, so entries appended
		// during iteration are visited.
		ForwardIterator i = new ForwardIterator();
		iterators.put(i, false);
		return i;
	}

	/**
	 * 是否相等
	 *
	 * @param o 待比较对象
	 * @return true / false
	 */
	@Override
	public boolean equals(Object o) {
		// 是否相等
		if (o == this)
			return true;
		// 是否为IterableLinkedMap
		if (!(o instanceof IterableLinkedMap)) {
			return false;
		}
		// 转型
		IterableLinkedMap<?, ?> that = (IterableLinkedMap<?, ?>) o;
		// 大小是否相等
		if (size() != that.size()) {
			return false;
		}
		// Each call registers another iterator in the listener map. Entries are compared pairwise
		// in order, so the same pairs in another order are unequal.
		Iterator<Map.Entry<K, V>> thisIterator = iterator();
		Iterator<?> thatIterator = that.iterator();
		while (thisIterator.hasNext() && thatIterator.hasNext()) {
			Map.Entry<K, V> thisNext = thisIterator.next();
			Object thatNext = thatIterator.next();
			// 节点是否相等
			if ((thisNext == null && thatNext != null) || (thisNext != null && !thisNext.equals(thatNext))) {
				return false;
			}
		}
		// Sizes already matched, so both iterators are expected to run out together.
		return !thisIterator.hasNext() && !thatIterator.hasNext();
	}

	/**
	 * 获取尾部
	 *
	 * @return 尾部
	 */
	public Map.Entry<K, V> getTail() {
		return tail;
	}

	/**
	 * 添加节点
	 *
	 * @param key   键
	 * @param value 值
	 */
	protected Node<K, V> appendNode(K key, V value) {
		// 新建节点
		Node<K, V> newTail = new Node<>(key, value);
		// Appends without checking for the key, so callers must call findNode first or a duplicate
		// key results.
		size++;
		Node<K, V> oldTail = this.tail;
		// An empty list has no tail, so the new node also becomes the head.
		if (oldTail == null) {
			// 尾部为空
			this.head = newTail;
		} else {
			// 尾部不为空
			oldTail.next = newTail;
			newTail.prev = oldTail;
		}
		// 尾部赋值
		this.tail = newTail;
		return newTail;
	}

	/**
	 * 添加
	 *
	 * @param key   键
	 * @param value 值
	 * @return 值
	 */
	public V put(K key, V value) {
		Node<K, V> node = findNode(key);
		if (node != null) {
			// The old value is kept and returned and the new one discarded; for example put(k, 1)
			// then put(k, 2) returns 1 and k still maps to 1.
			return node.value;
		}
		// 节点为空，则新建一个节点
		appendNode(key, value);
		return null;
	}

	/**
	 * 获取哈希码
	 *
	 * @return 哈希码
	 */
	@Override
	public int hashCode() {
		int result = 0;
		for (Map.Entry<K, V> node : this) {
			// Addition ignores order; equal maps hold the same entries and so give the same sum.
			result += node.hashCode();
		}
		return result;
	}

	/**
	 * 移除
	 *
	 * @param key 键
	 * @return 值
	 */
	public V remove(K key) {
		Node<K, V> node = findNode(key);
		if (node == null) {
			// A missing key returns null, which looks the same as a stored null value.
			return null;
		}
		// 大小减一
		size--;
		// 检查iterator
		if (!iterators.isEmpty()) {
			// iterators不为空
			for (NodeRemovalListener<K, V> iterator : iterators.keySet()) {
				// Listeners run before unlinking, while the removed node's prev and next still
				// point at its neighbours, which the iterators use to move off it.
				iterator.onNodeRemoved(node);
			}
		}
		Node<K, V> prev = node.prev;
		Node<K, V> next = node.next;
		// A missing neighbour means the node was at that end, so head or tail moves to the other
		// neighbour.
		if (prev != null) {
			// 前节点不为空
			prev.next = next;
		} else {
			// 前节点为空，则下节点为头节点
			head = next;
		}
		if (next != null) {
			// 下节点不为空
			next.prev = prev;
		} else {
			// 下节点为空，则前节点为尾部
			tail = prev;
		}
		// 两个都清空
		node.next = null;
		// Links are cleared only after the listeners have read them, leaving the detached node
		// with no path back into the list.
		node.prev = null;
		return node.value;
	}

	/**
	 * 获取迭代器
	 *
	 * @return 迭代器
	 */
	@Override
	public Iterator<Map.Entry<K, V>> iterator() {
		// Walks head to tail with both ends fixed at creation.
		AscendingIterator<K, V> i = new AscendingIterator<>(head, tail);
		iterators.put(i, false);
		return i;
	}

	/**
	 * 获取大小
	 *
	 * @return 大小
	 */
	public int size() {
		return size;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("[");
		// Produces text such as [a=1, b=2]; an empty map gives [].
		Iterator<Map.Entry<K, V>> iterator = iterator();
		while (iterator.hasNext()) {
			builder.append(iterator.next().toString());
			if (iterator.hasNext()) {
				builder.append(", ");
			}
		}
		builder.append("]");
		return builder.toString();
	}

	/**
	 * 链表节点，不支持修改值
	 */
	static class Node<K, V> implements Map.Entry<K, V> {
		/**
		 * 键
		 */
		final K key;
		/**
		 * 值
		 */
		final V value;
		/**
		 * 下节点
		 */
		Node<K, V> next;
		/**
		 * 前节点
		 */
		Node<K, V> prev;

		Node(K key, V value) {
			this.key = key;
			this.value = value;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this)
				return true;
			if (!(o instanceof Node<?, ?>))
				return false;
			Node<?, ?> that = (Node<?, ?>) o;
			// Only another Node can be equal, not any Map.Entry; the key is dereferenced here,
			// while the value may be null.
			return this.key.equals(that.key) && Objects.equals(this.value, that.value);
		}

		@Override
		public K getKey() {
			return key;
		}

		@Override
		public V getValue() {
			return value;
		}

		@Override
		public int hashCode() {
			// Follows the Map.Entry hashCode formula: key hash XOR value hash, with 0 for a null
			// value.
			return key.hashCode() ^ Objects.hashCode(value);
		}

		@Override
		public V setValue(V newValue) {
			// Values are final, so entries handed out by getHead, getTail or iterators cannot
			// change the map.
			throw new UnsupportedOperationException("An entry modification is not supported");
		}

		@Override
		public String toString() {
			return key + "=" + value;
		}
	}

	/**
	 * 节点移除监听者
	 *
	 * @param <K> 键
	 * @param <V> 值
	 */
	interface NodeRemovalListener<K, V> {
		/**
		 * 当节点被移除时
		 *
		 * @param removed 被移除节点
		 */
		void onNodeRemoved(Node<K, V> removed);
	}

	/**
	 * 正向迭代器，可感知迭代过程中的节点移除
	 */
	private class ForwardIterator implements Iterator<Map.Entry<K, V>>, NodeRemovalListener<K, V> {
		/**
		 * 当前节点
		 */
		private Node<K, V> nextNode;
		/**
		 * 是否于头部
		 */
		private boolean atStart = true;

		ForwardIterator() {

		}

		/**
		 * 当节点被移除时
		 *
		 * @param removed 被移除节点
		 */
		@Override
		public void onNodeRemoved(Node<K, V> removed) {
			// The removed node is the one last returned; stepping back to its predecessor lets
			// next() follow that node's next link, which unlinking points past the removed node.
			// With A, B, C, after B is returned, removing B sets nextNode to A, and next() then
			// yields C.
			if (removed == nextNode) {
				nextNode = nextNode.prev;
				// No predecessor means the head was removed, so the next call starts again from
				// the new head.
				atStart = nextNode == null;
			}
		}

		@Override
		public Map.Entry<K, V> next() {

			if (atStart) {
				atStart = false;
				nextNode = head;
			} else {
				// At the last node its next is null, and that null is returned as is.
				nextNode = nextNode == null ? null : nextNode.next;
			}
			return nextNode;
		}

		@Override
		public boolean hasNext() {

			// Before the first call the answer depends on head; afterwards on whether the last
			// returned node has a successor.
			return atStart ? head != null : nextNode != null && nextNode.next != null;
		}
	}

	/**
	 * 降序迭代器
	 *
	 * @param <K> 键
	 * @param <V> 值
	 */
	private static class DescendingIterator<K, V> extends BaseNodeIterator<K, V> {
		DescendingIterator(Node<K, V> cursor, Node<K, V> end) {
			super(cursor, end);
		}

		@Override
		Node<K, V> stepForward(Node<K, V> curr) {
			// Moves toward the tail, against this iterator's direction, to pick a new end when end
			// is removed.
			return curr.next;
		}

		@Override
		Node<K, V> stepBackward(Node<K, V> curr) {
			// Moves toward the head, the direction this iterator walks.
			return curr.prev;
		}
	}

	/**
	 * 升序迭代器
	 *
	 * @param <K> 键
	 * @param <V> 值
	 */
	static class AscendingIterator<K, V> extends BaseNodeIterator<K, V> {
		AscendingIterator(Node<K, V> cursor, Node<K, V> end) {
			super(cursor, end);
		}

		@Override
		Node<K, V> stepForward(Node<K, V> curr) {
			// Moves toward the head, against the iteration direction, to pick a new end when end
			// is removed.
			return curr.prev;
		}

		@Override
		Node<K, V> stepBackward(Node<K, V> curr) {
			// Moves toward the tail, the direction this iterator walks.
			return curr.next;
		}
	}

	/**
	 * 通用节点迭代器
	 *
	 * @param <K> 键
	 * @param <V> 值
	 */
	private static abstract class BaseNodeIterator<K, V> implements Iterator<Map.Entry<K, V>>, NodeRemovalListener<K, V> {
		/**
		 * 尾节点
		 */
		Node<K, V> end;
		/**
		 * 当前节点
		 */
		Node<K, V> cursor;

		BaseNodeIterator(Node<K, V> cursor, Node<K, V> end) {
			this.end = end;
			this.cursor = cursor;
		}

		/**
		 * 计算下一个节点
		 *
		 * @return 下一个节点
		 */
		private Node<K, V> computeNext() {
			// cursor equal to end means the last node in range was just handed out; a null end
			// means the range has been emptied.
			if (cursor == end || end == null) {
				return null;
			}
			return stepBackward(cursor);
		}

		/**
		 * 当节点被移除时
		 *
		 * @param removed 被移除节点
		 */
		@Override
		public void onNodeRemoved(Node<K, V> removed) {
			// Removing the only node left in range ends the iteration at once.
			if (end == removed && removed == cursor) {
				cursor = null;
				end = null;
			}
			if (end == removed) {
				// end retreats one node against the iteration direction; ascending over A, B, C
				// with cursor at B, removing C moves end to B, so B is the last node returned.
				end = stepForward(end);
			}
			if (cursor == removed) {
				// The cursor moves on to the next node in order, still reachable because remove
				// clears the links only after the listeners run.
				cursor = computeNext();
			}
		}

		/**
		 * 尾节点被移除时，取其替代节点
		 *
		 * @param curr 当前节点
		 * @return 相邻节点
		 */
		abstract Node<K, V> stepForward(Node<K, V> curr);

		/**
		 * 按迭代方向前进一步
		 *
		 * @param curr 当前节点
		 * @return 相邻节点
		 */
		abstract Node<K, V> stepBackward(Node<K, V> curr);

		/**
		 * 后一个节点
		 *
		 * @return 后一个节点
		 */
		@Override
		public Map.Entry<K, V> next() {
			Node<K, V> nextCursor = cursor;
			// cursor always holds the node to hand out next, so it is captured before advancing.
			cursor = computeNext();
			return nextCursor;
		}

		/**
		 * 判断是否还有下一个
		 *
		 * @return true / false
		 */
		@Override
		public boolean hasNext() {
			return cursor != null;
		}
	}
}
