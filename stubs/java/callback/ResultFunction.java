// Stand-in for Kotlin's Function1, the listener type of ColorWheel's colour changes.
package callback;

public interface ResultFunction {
    Object apply(Object value);
}
