// Stand-in for kotlin.jvm.internal.Lambda under the name references.LambdaBase. Its subclasses are
// Func0<runtime.UnitValue>, so the lambda is typed with that result.
package references;

import runtime.UnitValue;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<UnitValue> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
