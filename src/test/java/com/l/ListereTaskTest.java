/*
 * Checks when ListereTask hands a listener to its executor: after completion if added early, at
 * once if added late, and also on cancel.
 */
package com.l;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ListereTaskTest {
    @Test
    public void listenersGoToTheirOwnExecutorsAndSeeTheValue() {
        ListereTask<String> task = new ListereTask<>(() -> "value");
        List<Object> seen = new ArrayList<>();
        Runnable listener = () -> {
            try {
                seen.add(task.get());
            } catch (Exception e) {
                seen.add(e);
            }
        };
        List<Runnable> before = new ArrayList<>();
        List<Runnable> after = new ArrayList<>();
        task.addListener(listener, before::add);
        // The early hand-off still waits in the pending list until done().
        assertEquals(0, before.size());
        task.run();
        task.addListener(listener, after::add);
        // run() completed the task, so done() passed the early listener on.
        assertEquals(Arrays.asList(listener), before);
        assertEquals(Arrays.asList(listener), after);
        before.get(0).run();
        after.get(0).run();
        // Both listeners run after completion, so get() returns without blocking.
        assertEquals(Arrays.asList("value", "value"), seen);
    }

    @Test
    public void aCancelHandsOnTheListener() {
        ListereTask<String> task = new ListereTask<>(() -> "value");
        List<Runnable> given = new ArrayList<>();
        task.addListener(() -> {}, given::add);
        // Cancelling an unrun task completes it, which calls done().
        task.cancel(false);
        assertEquals(1, given.size());
    }
}
