/*
 * One popup menu row: its label and an icon resource id, where 0 or less means no icon.
 */
package app.ui.popupmenu;

public class MenuItem {
    public String text;
    public int iconRes;
    public MenuItem(String text, int iconRes) {
        this.text = text;
        this.iconRes = iconRes;
    }
}
