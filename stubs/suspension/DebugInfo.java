// Stand-in for kotlin.coroutines.jvm.internal.DebugMetadata under the name suspension.DebugInfo (the members used).
package suspension;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DebugInfo {
    /** Class name of the suspend block in its source. */
    String c() default "";

    /** Source file name. */
    String f() default "";

    /** Line numbers of the suspension points. */
    int[] l() default {};

    /** Method name. */
    String m() default "";
}
