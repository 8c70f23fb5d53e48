/*
 * Holds one row of an expandable list: a parent keeps its child rows in invisibleChildren, which
 * stays null until assigned.
 */
package jalmebex.adapter;

import java.util.List;

/**
 * A row of the expandable song list: type 0 is a visible parent, type 1 its hidden child.
 */
public class Item {

    public int type;
    public String showName;
    public String name;
    public List<Item> invisibleChildren;

    public Item(int type, String showName, String name) {
        this.type = type;
        this.showName = showName;
        this.name = name;
    }
}
