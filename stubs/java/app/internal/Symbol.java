// Compile-only stand-in for kotlinx-coroutines internals used by app/util/AppUtils.java
package app.internal;

public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + this.symbol + ">";
    }
}
