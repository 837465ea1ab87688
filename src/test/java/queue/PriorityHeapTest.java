/*
 * Tests that PriorityHeap polls its smallest element first and keeps each node told of its owning
 * heap and array slot through HeapNode callbacks. Owner and slot are cleared when a node leaves by
 * poll or removeAt.
 */
package queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PriorityHeapTest {
    /**
     * Records the owner and slot the heap hands it; -1 is the slot of a node outside any heap.
     */
    static final class Task implements HeapNode, Comparable<Task> {
        final long time;
        PriorityHeap<?> owner;
        int index = -1;

        Task(long time) {
            this.time = time;
        }

        @Override
        public void setOwner(PriorityHeap<?> owner) {
            this.owner = owner;
        }

        @Override
        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public int compareTo(Task other) {
            // A smaller time sorts first.
            return Long.compare(time, other.time);
        }
    }

    private static List<Task> fill(PriorityHeap<Task> heap, long... times) {
        List<Task> tasks = new ArrayList<>();
        for (long t : times) {
            Task task = new Task(t);
            tasks.add(task);
            heap.add(task);
        }
        return tasks;
    }

    private static List<Long> drain(PriorityHeap<Task> heap) {
        List<Long> order = new ArrayList<>();
        for (Task t = heap.poll(); t != null; t = heap.poll()) {
            order.add(t.time);
        }
        return order;
    }

    private static void assertIndexesMatchSlots(PriorityHeap<Task> heap, int count) {
        // the array is made as HeapNode[], so it is read through the erased type
        HeapNode[] items = ((PriorityHeap<?>) heap).getItems();
        for (int i = 0; i < count; i++) {
            // Every occupied slot holds the task whose recorded index is that slot.
            assertEquals(i, ((Task) items[i]).index);
        }
    }

    @Test
    public void pollsInOrderAndKeepsEachSlotInItsTask() {
        PriorityHeap<Task> heap = new PriorityHeap<>();
        List<Task> tasks = fill(heap, 50, 10, 40, 20, 30, 60);
        assertIndexesMatchSlots(heap, tasks.size());
        // Adding sets the owner on each task.
        assertSame(heap, tasks.get(0).owner);
        assertEquals(Arrays.asList(10L, 20L, 30L, 40L, 50L, 60L), drain(heap));
        assertTrue(heap.isEmpty());
        assertNull(heap.poll());
        // Polling clears the owner of the removed task.
        assertNull(tasks.get(0).owner);
    }

    @Test
    public void removeAtTakesOutTheTaskAtItsIndex() {
        PriorityHeap<Task> heap = new PriorityHeap<>();
        // After the adds the array is [10, 50, 20, 60, 70, 30, 40], since no add climbs past its
        // parent.
        List<Task> tasks = fill(heap, 10, 50, 20, 60, 70, 30, 40);
        // 60 sits under 50; the last task, 40, takes its slot and goes up past 50
        Task sixty = tasks.get(3);
        assertEquals(3, sixty.index);
        assertSame(sixty, heap.removeAt(sixty.index));
        assertNull(sixty.owner);
        assertEquals(-1, sixty.index);
        // The array is now [10, 40, 20, 50, 70, 30].
        assertEquals(1, tasks.get(6).index);
        assertIndexesMatchSlots(heap, 6);
        // the moved-in task goes down when it is larger than its children
        heap.removeAt(0);
        assertIndexesMatchSlots(heap, 5);
        assertEquals(Arrays.asList(20L, 30L, 40L, 50L, 70L), drain(heap));
    }
}
