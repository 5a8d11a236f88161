/*
 * Empty interface with no members; implementing it adds no obligations.
 */
package app.userinteraction.contract;

public interface InteractionMarker {
}
