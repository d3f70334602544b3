/*
 * Lazily builds one shared thread pool and returns it from getExecutor. Double-checked locking on
 * a volatile field means that several first calls made at once still create a single pool. The
 * SynchronousQueue holds no tasks, so each submit runs on a free thread or starts a new one, up to
 * Integer.MAX_VALUE threads. Two core threads are kept, and extra idle threads end after sixty
 * seconds.
 */
package com.garvevio.java_data;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorProvider {

    /**
     * Volatile so that a thread reading outside the lock sees a fully built pool, not a half-set
     * reference.
     */
    private static volatile Executor executor;

    public static Executor getExecutor() {
        if (executor == null) {
            synchronized(ExecutorProvider.class) {
                if (executor == null) {
                    executor = new ThreadPoolExecutor(2,
                            Integer.MAX_VALUE,
                            60L,
                            TimeUnit.SECONDS,
                            new SynchronousQueue<>(),
                            new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable r) {
                            String threadName;
                            if (r instanceof OraimoRunnable) {
                                threadName = ((OraimoRunnable) r).taskName;
                            } else {
                                threadName = "None";
                            }
                            return new Thread(r, String.format("ORaimo_[%s]", threadName));
                        }
                    });
                }
            }
        }
        return executor;
    }

    public abstract static class OraimoRunnable implements Runnable {

        public final String taskName;

        public OraimoRunnable(String taskName) {
            this.taskName = taskName;
        }

        @Override
        public void run() {
            // Renames the thread on every run because pool threads are reused, so each thread's
            // name shows the task it is running now.
            Thread.currentThread().setName(String.format("ORaimo_[%s]", taskName));
            abstractRun();
        }

        public abstract void abstractRun();
    }
}
