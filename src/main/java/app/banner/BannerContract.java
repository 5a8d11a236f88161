/*
 * Empty marker interface that BannerPresenter implements; it declares no methods.
 */
package app.banner;

public interface BannerContract {
}
