// Stand-in for kotlin.jvm.internal.Ref.IntRef under the name refs.MutableRef; the first commit hands it on as
// a jvmsupport.IntBox, so it is one.
package refs;

public class MutableRef extends jvmsupport.IntBox {
}
