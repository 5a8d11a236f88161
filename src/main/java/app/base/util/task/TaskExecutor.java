package app.base.util.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread on one shared pool; {@link #executor} and
 * {@link #executorService} are the same pool, made by the first ensureExecutor / init call.
 */
public class TaskExecutor {
    public ExecutorService executorService;
    public ExecutorService executor;

    public synchronized TaskExecutor ensureExecutor() {
        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        }
        executor = executorService;
        return this;
    }

    public TaskExecutor init() {
        return ensureExecutor();
    }

    public TaskExecutor changeToWorkMode() {
        return ensureExecutor();
    }
}
