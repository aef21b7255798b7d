package androidx.base;

public abstract class FunctionBase<R> {
    public FunctionBase(int arity) {
    }
}
