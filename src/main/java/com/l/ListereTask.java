package com.l;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * A {@link FutureTask} that accepts completion listeners. A listener added
 * before the computation is complete is handed to its executor when it
 * completes; one added after is handed to its executor at once.
 */
public class ListereTask<V> extends FutureTask<V> implements Listere<V> {
    private List<Runnable> pending = new ArrayList<>();

    public ListereTask(Callable<V> callable) {
        super(callable);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (pending != null) {
                pending.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    protected void done() {
        List<Runnable> handOffs;
        synchronized (this) {
            handOffs = pending;
            pending = null;
        }
        handOffs.forEach(Runnable::run);
    }
}
