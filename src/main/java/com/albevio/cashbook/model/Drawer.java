package com.albevio.cashbook.model;

/**
 * One row of the navigation drawer. position is the row's code, not its list index.
 */
public class Drawer {

    String name;
    String image;
    int position;
    String title;

    public Drawer(String name, String image, int position, String title) {
        this.name = name;
        this.image = image;
        this.position = position;
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
