package unnamed;

/** Receives the debug lines of a view (BarChart's touch and layout traces). */
public interface ILog {
    void onLog(String message);
}
