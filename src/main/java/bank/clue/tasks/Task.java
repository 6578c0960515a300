/*
 * Contract between the plug-in loop and each job: the loop asks every task for isValid in list
 * order, runs getCount on the first one that answers false, and sleeps for what getCount returns.
 */
package bank.clue.tasks;

/**
 * One job of the account builder. The plug-in runs, tick after tick, the first task of its list whose goal is not reached.
 */
public interface Task {
    /** True once the task's goal is reached: the plug-in then skips it. */
    boolean isValid();

    boolean isReady();

    /** Label shown for the task. */
    String getLabel();

    /** Runs one step of the task and returns how long to sleep, in milliseconds. */
    int getCount();
}
