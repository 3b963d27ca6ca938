/*
 * Contract for a labeled, colored item with a long id, a mutable selection flag and a clone that
 * returns another FilterableItem.
 */
package cc.dranovik.app.altagenda;

public interface FilterableItem {
    public long getId();
    public String getText();
    public int getColor();
    public boolean isSelected();
    public void setSelected(boolean selected);
    public FilterableItem clone();
}
