/*
 * Tests the failure path of the task type g. A listener added through an executor hears nothing
 * before completion, hears a single failure once after it, and is still called when added after
 * completion. A second failure is refused and a null failure throws, and in both cases the first
 * state is kept.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class TaskStateTest {
    private final List<Runnable> queued = new ArrayList<>();
    private final Executor executor = queued::add;
    private final List<b<String>> heard = new ArrayList<>();

    /**
     * Copies and clears the queue before running, so a runnable queued during this pass waits for
     * the next call instead of altering the list being iterated.
     */
    private void runQueued() {
        List<Runnable> now = new ArrayList<>(queued);
        queued.clear();
        now.forEach(Runnable::run);
    }

    @Test
    public void listenerHearsTheFailureOnceOnItsExecutor() {
        g<String> task = new g<>();
        task.a(executor, heard::add);
        runQueued();
        assertEquals(0, heard.size());

        Exception failure = new Exception("failed");
        assertEquals(true, task.a(failure));
        runQueued();
        assertEquals(List.of(task), heard);
        assertFalse(task.a());
        assertSame(failure, task.b());

        task.a(executor, heard::add);
        runQueued();
        assertEquals(2, heard.size());
        assertThrows(IllegalStateException.class, task::c);
    }

    @Test
    public void secondFailureIsRefusedAndFirstKept() {
        g<String> task = new g<>();
        Exception first = new Exception("first");
        task.a(first);
        assertFalse(task.a(new Exception("second")));
        assertSame(first, task.b());
    }

    @Test
    public void nullFailureIsRefused() {
        g<String> task = new g<>();
        assertThrows(NullPointerException.class, () -> task.a((Exception) null));
        // c() on a task with no result returns without throwing, unlike on the failed task above,
        // and the refused null leaves b() null.
        task.c();
        assertEquals(null, task.b());
    }
}
