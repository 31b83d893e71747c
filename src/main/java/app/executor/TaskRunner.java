/*
 * Contract for running a task and returning its result to the caller.
 */
package app.executor;

public interface TaskRunner {

    interface Task<T> {

        T execute();
    }

    <T> T runTask(Task<T> task);
}
