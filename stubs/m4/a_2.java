// Stand-in for Google Play services' tasks (shrunk name): a continuation that makes the next task from a finished one.
package m4;

public interface a_2 {
    Object d(g_2 task) throws Exception;
}
