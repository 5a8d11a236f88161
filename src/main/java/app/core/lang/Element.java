package app.core.lang;

/**
 * One element of a type that a descriptor (app.reflect.Descriptor) lists; nothing reads more of
 * it than its identity.
 */
public interface Element {
}
