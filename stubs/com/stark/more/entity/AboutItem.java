/* Stand-in for the private com.stark "more" SDK (not served): an entry of its about list. */
package com.stark.more.entity;

public class AboutItem {
    private final String title;

    public AboutItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
