// Compile-only stand-in for an annotation Hidden0 names; javac patches it into java.base.
package java.lang.invoke;

public @interface LambdaForm$Hidden {
}
