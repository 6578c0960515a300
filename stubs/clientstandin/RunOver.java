// Stand-in for the game client: thrown when a run's virtual ticks are used up (an Error, so tasks' catch blocks miss it).
package clientstandin;

public class RunOver extends Error {
    private static final long serialVersionUID = 1L;

    public RunOver(int tick) { super("run over at tick " + tick); }
}
