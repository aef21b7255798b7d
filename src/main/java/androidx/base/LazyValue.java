package androidx.base;

public final class LazyValue<T> {
    private NoArgFunction<T> initializer;
    private T value;

    LazyValue(NoArgFunction<T> initializer) {
        this.initializer = initializer;
    }

    public T getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
