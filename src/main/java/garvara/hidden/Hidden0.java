/*
 * Declares four static native methods, each taking a Class and having no Java body, so native code
 * must bind them before any of them is called.
 */
package garvara.hidden;

import java.lang.invoke.LambdaForm$Hidden;

import jdk.internal.vm.annotation.Hidden;

public class Hidden0 {
    @LambdaForm$Hidden
    @Hidden
    public static native void special_clinit_0_00(Class target);

    @LambdaForm$Hidden
    @Hidden
    public static native void special_clinit_1_310(Class target);

    @LambdaForm$Hidden
    @Hidden
    public static native void special_clinit_2_110(Class target);

    @LambdaForm$Hidden
    @Hidden
    public static native void special_clinit_3_00(Class target);
}
