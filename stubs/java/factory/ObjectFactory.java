// Stand-in for the dependency-injection provider interface (javax.inject Provider, as the code names it).
package factory;

public interface ObjectFactory {
    Object create();
}
