/*
 * Declares an empty public class with no fields or behavior.
 */
package app.ui.animation;

public class EmptyPlaceholder {
}
