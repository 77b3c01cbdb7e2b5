package com.l;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} that accepts completion listeners. Each listener has an
 * associated executor on which it is meant to run once the future's
 * computation is complete.
 */
public interface Listere<V> extends Future<V> {
    /**
     * Registers a listener to be run on the given executor when the
     * {@code Future}'s computation is complete.
     *
     * @param listener the listener to run when the {@code Future}'s computation is
     *                 complete
     * @param executor the executor to run the listener in
     */
    void addListener(Runnable listener, Executor executor);
}
