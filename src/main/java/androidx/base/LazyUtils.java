package androidx.base;

public class LazyUtils {
    public static <T> LazyValue<T> lazy(NoArgFunction<T> initializer) {
        return new LazyValue<>(initializer);
    }
}
