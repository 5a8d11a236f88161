package app.base.util.task;

/** The app's one {@link TaskExecutor}. */
public class TaskExecutorFactory {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public static TaskExecutor get() {
        return INSTANCE;
    }

    public static TaskExecutor getExecutor() {
        return INSTANCE;
    }

    public static TaskExecutor create() {
        return INSTANCE;
    }
}
