package androidx.base;

public interface NoArgFunction<R> {
    R invoke();
}
