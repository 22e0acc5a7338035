// Compile-only stand-in for the JDK-internal annotation that Hidden0 names; javac patches it into java.base.
package java.lang.invoke;

public @interface LambdaForm$Hidden {
}
