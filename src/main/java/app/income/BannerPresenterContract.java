/*
 * Declares an empty interface; implementing it requires no methods and adds no behaviour.
 */
package app.income;

public interface BannerPresenterContract {
}
