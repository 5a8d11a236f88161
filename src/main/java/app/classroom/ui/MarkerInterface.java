/*
 * Declares no members, so implementing it adds no methods.
 */
package app.classroom.ui;

public interface MarkerInterface {

}
