/*
 * An immutable grid tile: an id that click handlers receive, a drawable resource id for its icon,
 * and its title text.
 */
package com.zaltetia.model;

public class HomeTabBean {

    private final int id;
    private final int icon;
    private final String title;

    public HomeTabBean(int id, int icon, String title, String code) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
