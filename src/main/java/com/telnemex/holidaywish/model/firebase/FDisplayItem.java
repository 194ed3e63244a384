/*
 * Mutable, serializable record of one display entry: name, date, sort key, icon and category as
 * strings plus a list of tags, set through setters and read back through getters.
 */
package com.telnemex.holidaywish.model.firebase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FDisplayItem implements Serializable {
    private String name;
    private String date;
    private String sortBy;
    private String icon;
    private String category;
    /**
     * setTags stores its own copy of the list it is given, so later edits to the caller's list do
     * not show here, but getTags returns this stored list itself.
     */
    private ArrayList<String> tags;

    public String getCategory() {
        return category;
    }

    public String getDate() {
        return date;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getSortBy() {
        return sortBy;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * A null argument makes the ArrayList copy constructor throw NullPointerException before the
     * assignment, so tags keeps its previous value.
     */
    public void setTags(List<String> tags) {
        this.tags = new ArrayList<>(tags);
    }

    @Override
    public String toString() {
        return "HolidayListItem{" + "name='" + name + '\'' + ", date='" + date + '\'' + ", sortBy='" + sortBy + '\'' + ", icon='"
                + icon + '\'' + ", category='" + category + '\'' + ", tags=" + tags + '}';
    }
}
