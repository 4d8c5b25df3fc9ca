// Stand-in for the dependency-injection lazy holder (Dagger DoubleCheck's factory, as the code names it).
package lazyload;

public final class LazyValue {
    public interface Factory {
        Object create();
    }
}
